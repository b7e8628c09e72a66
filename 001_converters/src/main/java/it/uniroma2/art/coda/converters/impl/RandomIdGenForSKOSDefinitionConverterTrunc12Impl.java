/*
 * Binds the trunc12 random definition contract to AbstractRandomIdGenID; all behaviour comes from
 * that base class.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.RandomIdGenForSKOSDefinitionConverterTrunc12;

public class RandomIdGenForSKOSDefinitionConverterTrunc12Impl extends AbstractRandomIdGenID implements RandomIdGenForSKOSDefinitionConverterTrunc12 {

	/**
	 * Read by reflection in CODAConvertersActivator and published as this service's converter URI;
	 * it must stay a public static String.
	 */
	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/randGen-DefinitionId-trunc12";

	public RandomIdGenForSKOSDefinitionConverterTrunc12Impl() {
		super("def_", 12); // prefix: def -- lenght:12
	}

}
