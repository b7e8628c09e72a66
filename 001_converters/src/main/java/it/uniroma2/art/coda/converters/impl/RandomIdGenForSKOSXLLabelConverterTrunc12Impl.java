/*
 * Produces label URIs as namespace + "xl_" + 12 random hex digits; the converted value plays no
 * part in the id.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.RandomIdGenForSKOSXLLabelConverterTrunc12;

public class RandomIdGenForSKOSXLLabelConverterTrunc12Impl extends AbstractRandomIdGenID implements RandomIdGenForSKOSXLLabelConverterTrunc12 {

	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/randGen-XLabelId-trunc12";

	public RandomIdGenForSKOSXLLabelConverterTrunc12Impl() {
		// The 12 digits come from 6 random bytes.
		super("xl_", 12);
	}

}
