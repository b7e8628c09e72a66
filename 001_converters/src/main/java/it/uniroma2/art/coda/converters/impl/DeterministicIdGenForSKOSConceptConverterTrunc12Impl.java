/*
 * Binds the trunc12 concept contract to AbstractDeterministicIdGenID, configured through its
 * constructor with "c_" and 12.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.DeterministicIdGenForSKOSConceptConverterTrunc12;

public class DeterministicIdGenForSKOSConceptConverterTrunc12Impl extends AbstractDeterministicIdGenID implements DeterministicIdGenForSKOSConceptConverterTrunc12 {

	/**
	 * Read by reflection in CODAConvertersActivator and published as this service's converter URI.
	 */
	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/detGen-ConceptId-trunc12";

	public DeterministicIdGenForSKOSConceptConverterTrunc12Impl() {
		super("c_", 12);
	}

}
