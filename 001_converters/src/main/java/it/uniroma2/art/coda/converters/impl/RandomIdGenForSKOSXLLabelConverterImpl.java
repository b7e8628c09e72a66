/*
 * Produces label URIs as namespace + "xl_" + 16 random hex digits, drawn afresh at each call.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.RandomIdGenForSKOSXLLabelConverter;

public class RandomIdGenForSKOSXLLabelConverterImpl extends AbstractRandomIdGenID implements RandomIdGenForSKOSXLLabelConverter {

	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/randGen-XLabelId";

	public RandomIdGenForSKOSXLLabelConverterImpl() {
		// (16 + 1) / 2 = 8 random bytes give all 16 digits.
		super("xl_", 16);
	}

}
