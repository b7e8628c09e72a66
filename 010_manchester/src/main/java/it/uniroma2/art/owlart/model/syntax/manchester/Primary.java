/*
 * Wraps one operand, either a Restriction or an Atomic, chosen by which public constructor the
 * parser calls. Both public constructors delegate to the private one, which leaves the other
 * operand null. When written, it returns that operand's node, or, if negated, a class node
 * owl:complementOf it.
 */
package it.uniroma2.art.owlart.model.syntax.manchester;

import it.uniroma2.art.owlart.exceptions.ModelAccessException;
import it.uniroma2.art.owlart.exceptions.ModelUpdateException;
import it.uniroma2.art.owlart.model.ARTResource;
import it.uniroma2.art.owlart.models.OWLModel;

/** A restriction or an atomic, negated (owl:complementOf) after "not". */
public class Primary {

	private final OWLModel model;
	private final boolean negated;
	private final Restriction restriction;
	private final Atomic atomic;

	public Primary(boolean negated, Restriction restriction, OWLModel model) {
		this(negated, restriction, null, model);
	}

	public Primary(boolean negated, Atomic atomic, OWLModel model) {
		this(negated, null, atomic, model);
	}

	private Primary(boolean negated, Restriction restriction, Atomic atomic, OWLModel model) {
		this.negated = negated;
		this.restriction = restriction;
		this.atomic = atomic;
		this.model = model;
	}

	public ARTResource createOntology() throws ModelUpdateException, ModelAccessException {
		ARTResource node = restriction != null ? restriction.createOntology() : atomic.createOntology();
		return negated ? ClassExpression.classNode(model, "complementOf", node) : node;
	}
}
