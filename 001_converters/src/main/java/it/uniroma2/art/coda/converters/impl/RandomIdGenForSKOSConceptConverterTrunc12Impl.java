/*
 * Binds the trunc12 random concept contract to AbstractRandomIdGenID, configured through its
 * constructor with "c_" and 12.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.RandomIdGenForSKOSConceptConverterTrunc12;

public class RandomIdGenForSKOSConceptConverterTrunc12Impl extends AbstractRandomIdGenID implements RandomIdGenForSKOSConceptConverterTrunc12 {

	/**
	 * Read by reflection in CODAConvertersActivator and published as this service's converter URI.
	 */
	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/randGen-ConceptId-trunc12";

	public RandomIdGenForSKOSConceptConverterTrunc12Impl() {
		super("c_", 12);
	}

}
