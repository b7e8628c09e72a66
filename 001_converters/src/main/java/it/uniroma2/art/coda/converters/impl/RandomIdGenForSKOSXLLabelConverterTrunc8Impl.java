/*
 * Produces label URIs as namespace + "xl_" + 8 random hex digits, a new id at every call.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.RandomIdGenForSKOSXLLabelConverterTrunc8;

public class RandomIdGenForSKOSXLLabelConverterTrunc8Impl extends AbstractRandomIdGenID implements RandomIdGenForSKOSXLLabelConverterTrunc8 {

	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/randGen-XLabelId-trunc8";

	public RandomIdGenForSKOSXLLabelConverterTrunc8Impl() {
		// 4 random bytes give the 8 digits, about 4.3 billion ids.
		super("xl_", 8);
	}

}
