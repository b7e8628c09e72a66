/*
 * Inherits produceURI unchanged; its own CONTRACT_URI hides the parent's constant with a distinct
 * trunc8 identifier.
 */
package it.uniroma2.art.coda.converters.contracts;

public interface RandomIdGenForSKOSConceptConverterTrunc8 extends RandomIdGenForSKOSConceptConverter {
	public final String CONTRACT_URI = "http://art.uniroma2.it/coda/contracts/randGen-ConceptId-trunc8";

}
