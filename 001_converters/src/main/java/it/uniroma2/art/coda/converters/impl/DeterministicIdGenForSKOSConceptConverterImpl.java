/*
 * Binds the DeterministicIdGenForSKOSConceptConverter contract to AbstractDeterministicIdGenID,
 * configured through its constructor with "c_" and 16.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.DeterministicIdGenForSKOSConceptConverter;

public class DeterministicIdGenForSKOSConceptConverterImpl extends AbstractDeterministicIdGenID implements DeterministicIdGenForSKOSConceptConverter {

	/**
	 * Read by reflection in CODAConvertersActivator and published as this service's converter URI.
	 */
	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/detGen-ConceptId";

	public DeterministicIdGenForSKOSConceptConverterImpl() {
		super("c_", 16);
	}

}
