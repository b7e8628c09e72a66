/*
 * Holds one of three alternatives, chosen by the constructor used: a class name, individuals in
 * braces or a description in parentheses. createOntology writes whichever one was set into the
 * model.
 */
package it.uniroma2.art.owlart.model.syntax.manchester;

import it.uniroma2.art.owlart.exceptions.ModelAccessException;
import it.uniroma2.art.owlart.exceptions.ModelUpdateException;
import it.uniroma2.art.owlart.model.ARTResource;
import it.uniroma2.art.owlart.models.OWLModel;

/** A class name, a list of individuals in braces or a description in parentheses. */
public class Atomic {

	private Uri classUri;
	private IndividualList individuals;
	private ObjectUnionOf description;

	public Atomic(Uri classUri, OWLModel model) {
		this.classUri = classUri;
	}

	public Atomic(IndividualList individuals, OWLModel model) {
		this.individuals = individuals;
	}

	public Atomic(ObjectUnionOf description, OWLModel model) {
		this.description = description;
	}

	public ARTResource createOntology() throws ModelUpdateException, ModelAccessException {
		if (classUri != null)
			return classUri.createOntology();
		// With no class name, the individuals are written when set, and otherwise the description.
		return individuals != null ? individuals.createOntology() : description.createOntology();
	}
}
