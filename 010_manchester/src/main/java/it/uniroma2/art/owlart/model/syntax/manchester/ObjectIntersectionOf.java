/*
 * Gathers the operands of one conjunction: an optional leading "C that" name set through
 * setUriThat, and primaries added through addPrimary. createOntology then writes each operand and
 * passes the resulting nodes to ClassExpression.classNode under intersectionOf. Both setters must
 * run before createOntology, because operands added later are not in the nodes already written.
 */
package it.uniroma2.art.owlart.model.syntax.manchester;

import it.uniroma2.art.owlart.exceptions.ModelAccessException;
import it.uniroma2.art.owlart.exceptions.ModelUpdateException;
import it.uniroma2.art.owlart.model.ARTResource;
import it.uniroma2.art.owlart.models.OWLModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Primaries joined by "and", after an optional "C that": owl:intersectionOf of C and the primaries, or the
 * only one of them.
 */
public class ObjectIntersectionOf {

	private final OWLModel model;
	/**
	 * Null unless the expression began with "C that"; when set it is written first, which is why
	 * :Person heads the intersectionOf list in the nesting test.
	 */
	private Uri uriThat;
	private final List<Primary> primaries = new ArrayList<Primary>();

	public ObjectIntersectionOf(OWLModel model) {
		this.model = model;
	}

	public void setUriThat(Uri uriThat) {
		this.uriThat = uriThat;
	}

	public void addPrimary(Primary primary) {
		primaries.add(primary);
	}

	public ARTResource createOntology() throws ModelUpdateException, ModelAccessException {
		List<ARTResource> nodes = new ArrayList<ARTResource>();
		if (uriThat != null)
			nodes.add(uriThat.createOntology());
		for (Primary primary : primaries)
			nodes.add(primary.createOntology());
		// The raw node list goes straight to classNode here, whereas IndividualList builds a list
		// node first.
		return ClassExpression.classNode(model, "intersectionOf", nodes);
	}
}
