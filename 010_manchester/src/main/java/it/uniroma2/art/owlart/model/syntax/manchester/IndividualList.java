/*
 * Collects the individuals of an enumeration such as "{a, b}" as the parser meets them, through
 * addElement. When createOntology runs afterwards, it resolves each name and writes the members as
 * an RDF list. That list becomes the single owl:oneOf object of a class node.
 */
package it.uniroma2.art.owlart.model.syntax.manchester;

import it.uniroma2.art.owlart.exceptions.ModelAccessException;
import it.uniroma2.art.owlart.exceptions.ModelUpdateException;
import it.uniroma2.art.owlart.model.ARTResource;
import it.uniroma2.art.owlart.models.OWLModel;

import java.util.ArrayList;
import java.util.List;

/** The individuals of "{a, b}": the class owl:oneOf their list. */
public class IndividualList {

	private final OWLModel model;
	/**
	 * Members keep the order they were added in, and duplicates are kept: "{alice, Bob,carol
	 * andrew}" gives ( :alice :Bob :carol :andrew ).
	 */
	private final List<Uri> individuals = new ArrayList<Uri>();

	public IndividualList(OWLModel model) {
		this.model = model;
	}

	public void addElement(Uri individual) {
		individuals.add(individual);
	}

	public ARTResource createOntology() throws ModelUpdateException, ModelAccessException {
		List<ARTResource> nodes = new ArrayList<ARTResource>();
		// Names are resolved only here, in list order, so a name with an unknown prefix fails now
		// with ModelAccessException rather than while parsing.
		for (Uri individual : individuals)
			nodes.add(individual.createOntology());
		// Unlike the intersection and union, the member nodes are first wrapped by
		// ClassExpression.list, and that list node is the one object handed to classNode.
		return ClassExpression.classNode(model, "oneOf", ClassExpression.list(model, nodes));
	}
}
