/*
 * Binds the trunc8 concept contract to AbstractDeterministicIdGenID, configured through its
 * constructor with "c_" and 8.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.DeterministicIdGenForSKOSConceptConverterTrunc8;

public class DeterministicIdGenForSKOSConceptConverterTrunc8Impl extends AbstractDeterministicIdGenID implements DeterministicIdGenForSKOSConceptConverterTrunc8 {

	/**
	 * Read by reflection in CODAConvertersActivator and published as this service's converter URI.
	 */
	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/detGen-ConceptId-trunc8";

	public DeterministicIdGenForSKOSConceptConverterTrunc8Impl() {
		super("c_", 8);
	}

}
