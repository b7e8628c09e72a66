// Stand-in for the maker's OWL ART API (no registry serves it): an RDF node, backed by Sesame 2.
package it.uniroma2.art.owlart.model;

public interface ARTNode {

	/** The URI of a resource, the id of a blank node or the label of a literal. */
	String getNominalValue();
}
