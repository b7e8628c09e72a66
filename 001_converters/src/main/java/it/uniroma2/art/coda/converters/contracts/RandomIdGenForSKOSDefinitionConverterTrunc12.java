/*
 * Inherits produceURI unchanged; its own CONTRACT_URI hides the parent's constant with a distinct
 * trunc12 identifier.
 */
package it.uniroma2.art.coda.converters.contracts;

public interface RandomIdGenForSKOSDefinitionConverterTrunc12 extends RandomIdGenForSKOSDefinitionConverter {
	public final String CONTRACT_URI = "http://art.uniroma2.it/coda/contracts/randGen-DefinitionId-trunc12";

}
