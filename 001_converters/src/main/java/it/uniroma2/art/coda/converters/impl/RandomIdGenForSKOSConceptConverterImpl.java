/*
 * Binds the RandomIdGenForSKOSConceptConverter contract to AbstractRandomIdGenID; all behaviour
 * comes from that base class.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.RandomIdGenForSKOSConceptConverter;

public class RandomIdGenForSKOSConceptConverterImpl extends AbstractRandomIdGenID implements RandomIdGenForSKOSConceptConverter {
	/**
	 * Read by reflection in CODAConvertersActivator and published as this service's converter URI.
	 */
	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/randGen-ConceptId";

	public RandomIdGenForSKOSConceptConverterImpl() {
		super("c_" , 16); // prefix: c -- lenght:16
	}
	
}
