// Stand-in for the maker's OWL ART API (no registry serves it): the entry point that opens models through an implementation's factory.
package it.uniroma2.art.owlart.models;

import it.uniroma2.art.owlart.exceptions.ModelCreationException;
import it.uniroma2.art.owlart.sesame2impl.factory.ARTModelFactorySesame2Impl;
import it.uniroma2.art.owlart.sesame2impl.models.conf.Sesame2ModelConfiguration;

public class OWLArtModelFactory<MC> {

	private final ARTModelFactorySesame2Impl factImpl;

	private OWLArtModelFactory(ARTModelFactorySesame2Impl factImpl) {
		this.factImpl = factImpl;
	}

	public static OWLArtModelFactory<Sesame2ModelConfiguration> createModelFactory(ARTModelFactorySesame2Impl factImpl) {
		return new OWLArtModelFactory<Sesame2ModelConfiguration>(factImpl);
	}

	public TripleQueryModelHTTPConnection loadTripleQueryHTTPConnection(String endpointURL) throws ModelCreationException {
		return factImpl.loadTripleQueryHTTPConnection(endpointURL);
	}
}
