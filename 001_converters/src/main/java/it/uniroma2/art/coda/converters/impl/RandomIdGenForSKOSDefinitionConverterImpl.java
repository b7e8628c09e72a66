/*
 * Binds the RandomIdGenForSKOSDefinitionConverter contract to AbstractRandomIdGenID; all behaviour
 * comes from that base class.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.RandomIdGenForSKOSDefinitionConverter;

public class RandomIdGenForSKOSDefinitionConverterImpl extends AbstractRandomIdGenID implements RandomIdGenForSKOSDefinitionConverter {
	/**
	 * Read by reflection in CODAConvertersActivator and published as this service's converter URI.
	 */
	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/randGen-DefinitionId";

	public RandomIdGenForSKOSDefinitionConverterImpl() {
		super("def_" , 16); // prefix: def -- lenght:16
	}
	
}
