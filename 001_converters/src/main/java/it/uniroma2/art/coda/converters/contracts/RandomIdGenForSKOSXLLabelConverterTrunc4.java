/*
 * Inherits produceURI unchanged; its own CONTRACT_URI hides the parent's constant with a distinct
 * trunc4 identifier.
 */
package it.uniroma2.art.coda.converters.contracts;

public interface RandomIdGenForSKOSXLLabelConverterTrunc4 extends RandomIdGenForSKOSXLLabelConverter {	
	public final String CONTRACT_URI = "http://art.uniroma2.it/coda/contracts/randGen-XLabelId-trunc4";
	
}
