package it.uniroma2.art.owlart.model.syntax.manchester;

import it.uniroma2.art.owlart.exceptions.ModelAccessException;
import it.uniroma2.art.owlart.exceptions.ModelUpdateException;
import it.uniroma2.art.owlart.model.ARTResource;
import it.uniroma2.art.owlart.models.OWLModel;

import java.util.ArrayList;
import java.util.List;

/** Conjunctions joined by "or": owl:unionOf, or the conjunction itself when there is one. */
public class ObjectUnionOf {

	private final OWLModel model;
	private final List<ObjectIntersectionOf> elements = new ArrayList<ObjectIntersectionOf>();
	private ARTResource resource;

	public ObjectUnionOf(OWLModel model) {
		this.model = model;
	}

	public void addElement(ObjectIntersectionOf element) {
		elements.add(element);
	}

	/** Writes the union into the model and gives its node, which getResource keeps. */
	public ARTResource createOntology() throws ModelUpdateException, ModelAccessException {
		List<ARTResource> nodes = new ArrayList<ARTResource>();
		for (ObjectIntersectionOf element : elements)
			nodes.add(element.createOntology());
		return resource = ClassExpression.classNode(model, "unionOf", nodes);
	}

	public ARTResource getResource() {
		return resource;
	}
}
