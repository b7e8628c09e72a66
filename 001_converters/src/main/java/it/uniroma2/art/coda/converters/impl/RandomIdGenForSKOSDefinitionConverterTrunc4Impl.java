/*
 * Produces definition URIs as namespace + "def_" + 4 random hex digits through the shared
 * random-id base class.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.RandomIdGenForSKOSDefinitionConverterTrunc4;

public class RandomIdGenForSKOSDefinitionConverterTrunc4Impl extends AbstractRandomIdGenID implements RandomIdGenForSKOSDefinitionConverterTrunc4 {

	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/randGen-DefinitionId-trunc4";

	public RandomIdGenForSKOSDefinitionConverterTrunc4Impl() {
		// The 4 digits come from (4 + 1) / 2 = 2 random bytes, so 65,536 ids are possible.
		super("def_", 4);
	}

}
