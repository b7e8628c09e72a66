/*
 * Inherits produceURI unchanged; its own CONTRACT_URI hides the parent's constant with a distinct
 * trunc8 identifier.
 */
package it.uniroma2.art.coda.converters.contracts;

public interface DeterministicIdGenForSKOSConceptConverterTrunc8 extends DeterministicIdGenForSKOSConceptConverter {
	public final String CONTRACT_URI = "http://art.uniroma2.it/coda/contracts/detGen-ConceptId-trunc8";
	
}
