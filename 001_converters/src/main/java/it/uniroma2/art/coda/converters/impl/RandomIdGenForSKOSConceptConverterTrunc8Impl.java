/*
 * Binds the trunc8 random concept contract to AbstractRandomIdGenID; all behaviour comes from that
 * base class.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.RandomIdGenForSKOSConceptConverterTrunc8;

public class RandomIdGenForSKOSConceptConverterTrunc8Impl extends AbstractRandomIdGenID implements RandomIdGenForSKOSConceptConverterTrunc8 {
	
	/**
	 * Read by reflection in CODAConvertersActivator and published as this service's converter URI.
	 */
	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/randGen-ConceptId-trunc8";

	public RandomIdGenForSKOSConceptConverterTrunc8Impl() {
		super("c_" , 8); // prefix: c -- lenght:8
	}
	
}
