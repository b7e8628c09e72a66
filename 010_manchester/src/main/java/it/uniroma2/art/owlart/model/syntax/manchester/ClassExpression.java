package it.uniroma2.art.owlart.model.syntax.manchester;

import it.uniroma2.art.owlart.exceptions.ModelUpdateException;
import it.uniroma2.art.owlart.model.ARTBNode;
import it.uniroma2.art.owlart.model.ARTNode;
import it.uniroma2.art.owlart.model.ARTResource;
import it.uniroma2.art.owlart.model.ARTURIResource;
import it.uniroma2.art.owlart.models.OWLModel;

import java.util.List;

/**
 * A whole class expression, as ManchOwlParserParser.classExpression reads it. The parts write themselves into
 * the model as OWL 2's mapping to RDF does; this class also holds the helpers they share.
 */
public class ClassExpression {

	static final String OWL = "http://www.w3.org/2002/07/owl#";
	static final String RDF = "http://www.w3.org/1999/02/22-rdf-syntax-ns#";
	static final String XSD = "http://www.w3.org/2001/XMLSchema#";

	public OWLModel model;
	private ObjectUnionOf obj;

	public ClassExpression(OWLModel model) {
		this.model = model;
	}

	public void setObj(ObjectUnionOf obj) {
		this.obj = obj;
	}

	/** The node of the whole expression, once the parser has written it into the model (else null). */
	public ARTResource getResource() {
		return obj == null ? null : obj.getResource();
	}

	static ARTURIResource uri(OWLModel model, String namespace, String localName) {
		return model.createURIResource(namespace + localName);
	}

	/** A new blank node with the triple rdf:type owl:{type}. */
	static ARTBNode typed(OWLModel model, String type) throws ModelUpdateException {
		ARTBNode node = model.createBNode();
		model.addTriple(node, uri(model, RDF, "type"), uri(model, OWL, type));
		return node;
	}

	/** A blank-node class: rdf:type owl:Class and owl:{property} object. */
	static ARTBNode classNode(OWLModel model, String property, ARTNode object) throws ModelUpdateException {
		ARTBNode node = typed(model, "Class");
		model.addTriple(node, uri(model, OWL, property), object);
		return node;
	}

	/** The only node, or a blank-node class with owl:{property} the list of the nodes. */
	static ARTResource classNode(OWLModel model, String property, List<ARTResource> nodes) throws ModelUpdateException {
		return nodes.size() == 1 ? nodes.get(0) : classNode(model, property, list(model, nodes));
	}

	/** An RDF list of the nodes: rdf:first and rdf:rest down to rdf:nil. */
	static ARTResource list(OWLModel model, List<ARTResource> nodes) throws ModelUpdateException {
		ARTResource rest = uri(model, RDF, "nil");
		for (int i = nodes.size() - 1; i >= 0; i--) {
			ARTBNode cell = model.createBNode();
			model.addTriple(cell, uri(model, RDF, "first"), nodes.get(i));
			model.addTriple(cell, uri(model, RDF, "rest"), rest);
			rest = cell;
		}
		return rest;
	}
}
