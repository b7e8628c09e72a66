/*
 * Binds the trunc4 concept contract to AbstractDeterministicIdGenID, configured through its
 * constructor with "c_" and 4.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.DeterministicIdGenForSKOSConceptConverterTrunc4;

public class DeterministicIdGenForSKOSConceptConverterTrunc4Impl extends AbstractDeterministicIdGenID implements DeterministicIdGenForSKOSConceptConverterTrunc4 {

	/**
	 * Read by reflection in CODAConvertersActivator and published as this service's converter URI.
	 */
	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/detGen-ConceptId-trunc4";

	public DeterministicIdGenForSKOSConceptConverterTrunc4Impl() {
		super("c_", 4);
	}

}
