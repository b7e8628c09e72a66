// Stand-in for the maker's OWL ART API (no registry serves it): an RDF statement.
package it.uniroma2.art.owlart.model;

public interface ARTStatement {

	ARTResource getSubject();

	ARTURIResource getPredicate();

	ARTNode getObject();
}
