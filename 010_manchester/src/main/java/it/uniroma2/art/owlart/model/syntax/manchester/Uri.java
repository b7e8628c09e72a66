package it.uniroma2.art.owlart.model.syntax.manchester;

import it.uniroma2.art.owlart.exceptions.ModelAccessException;
import it.uniroma2.art.owlart.exceptions.ModelUpdateException;
import it.uniroma2.art.owlart.model.ARTBNode;
import it.uniroma2.art.owlart.model.ARTResource;
import it.uniroma2.art.owlart.models.OWLModel;

/**
 * A name as written: "prefix:local" resolves through the model's prefixes, a bare name through its default
 * namespace, when the expression is written into the model (so a syntax error leaves the model untouched).
 */
public class Uri {

	/**
	 * What the parser hands to a restriction as its property: this name, with the mark "inverse" sets, so the
	 * restriction can write the property or its inverse.
	 */
	public final Uri uriRes = this;

	private final String name;
	private final OWLModel model;
	private boolean inverse;

	public Uri(String name, OWLModel model) {
		this.name = name;
		this.model = model;
	}

	/** Marks the name as "inverse p": it stands for a blank node owl:inverseOf p. */
	public void setInverseProp() {
		inverse = true;
	}

	/** The resource of the name (for an inverse property, the blank node owl:inverseOf it). */
	public ARTResource createOntology() throws ModelUpdateException, ModelAccessException {
		ARTResource resource = model.createURIResource(model.expandQName(name.indexOf(':') < 0 ? ":" + name : name));
		if (!inverse)
			return resource;
		ARTBNode node = model.createBNode();
		model.addTriple(node, ClassExpression.uri(model, ClassExpression.OWL, "inverseOf"), resource);
		return node;
	}
}
