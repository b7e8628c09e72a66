package it.uniroma2.art.coda.converters.contracts;

import it.uniroma2.art.coda.interfaces.CODAContext;
import it.uniroma2.art.coda.interfaces.Converter;
import it.uniroma2.art.owlart.model.ARTNode;

/**
 * Contract for the default conversion: a value becomes a URI in the context's namespace.
 */
public interface DefaultConverter extends Converter {
	public final String CONTRACT_URI = "http://art.uniroma2.it/coda/contracts/default";

	public ARTNode produceURI(CODAContext ctx, String value);
}
