// Stand-in for the maker's OWL ART API (no registry serves it): an ARTURIResource over a Sesame 2 URI.
package it.uniroma2.art.owlart.sesame2impl.model;

import it.uniroma2.art.owlart.model.ARTURIResource;

import org.openrdf.model.URI;

public class ARTURIResourceSesame2Impl extends ARTNodeSesame2Impl implements ARTURIResource {

	public ARTURIResourceSesame2Impl(URI uri) {
		super(uri);
	}

	public String getURI() {
		return value.stringValue();
	}
}
