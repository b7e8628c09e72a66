/*
 * Binds the trunc4 random concept contract to AbstractRandomIdGenID; all behaviour comes from that
 * base class.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.RandomIdGenForSKOSConceptConverterTrunc4;

public class RandomIdGenForSKOSConceptConverterTrunc4Impl extends AbstractRandomIdGenID implements RandomIdGenForSKOSConceptConverterTrunc4 {
	
	/**
	 * Read by reflection in CODAConvertersActivator and published as this service's converter URI.
	 */
	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/randGen-ConceptId-trunc4";

	public RandomIdGenForSKOSConceptConverterTrunc4Impl() {
		super("c_" , 4); // prefix: c -- lenght:4
	}
	
}
