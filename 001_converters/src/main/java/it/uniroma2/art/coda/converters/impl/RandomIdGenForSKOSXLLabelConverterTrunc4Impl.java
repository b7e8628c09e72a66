/*
 * Produces label URIs as namespace + "xl_" + 4 random hex digits, so only 65,536 ids exist.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.RandomIdGenForSKOSXLLabelConverterTrunc4;

public class RandomIdGenForSKOSXLLabelConverterTrunc4Impl extends AbstractRandomIdGenID implements RandomIdGenForSKOSXLLabelConverterTrunc4 {

	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/randGen-XLabelId-trunc4";

	public RandomIdGenForSKOSXLLabelConverterTrunc4Impl() {
		// The 4 digits come from 2 random bytes.
		super("xl_", 4);
	}

}
