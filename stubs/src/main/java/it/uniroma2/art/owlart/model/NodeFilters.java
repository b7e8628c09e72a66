// Stand-in for the maker's OWL ART API (no registry serves it): the filters a model's listings take.
package it.uniroma2.art.owlart.model;

import it.uniroma2.art.owlart.sesame2impl.model.ARTURIResourceSesame2Impl;

import org.openrdf.model.impl.URIImpl;

public class NodeFilters {

	/** Matches any node. */
	public static final ARTURIResource ANY = new ARTURIResourceSesame2Impl(new URIImpl("urn:x-filter:any"));

	/** The main (unnamed) graph. */
	public static final ARTURIResource MAINGRAPH = new ARTURIResourceSesame2Impl(new URIImpl("urn:x-filter:maingraph"));
}
