// Stand-in for the maker's OWL ART API (no registry serves it): a resource named by a URI.
package it.uniroma2.art.owlart.model;

public interface ARTURIResource extends ARTResource {

	String getURI();
}
