/*
 * Produces definition URIs as namespace + "def_" + 8 random hex digits; the value passed to
 * produceURI is not used.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.RandomIdGenForSKOSDefinitionConverterTrunc8;

public class RandomIdGenForSKOSDefinitionConverterTrunc8Impl extends AbstractRandomIdGenID implements RandomIdGenForSKOSDefinitionConverterTrunc8 {

	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/randGen-DefinitionId-trunc8";

	public RandomIdGenForSKOSDefinitionConverterTrunc8Impl() {
		// The 8 digits come from 4 random bytes.
		super("def_", 8);
	}

}
