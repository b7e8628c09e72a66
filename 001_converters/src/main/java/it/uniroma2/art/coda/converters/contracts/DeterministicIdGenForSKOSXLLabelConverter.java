/*
 * Declares a converter contract whose produceURI turns a CODAContext and a string into an ARTNode,
 * identified by CONTRACT_URI.
 */
package it.uniroma2.art.coda.converters.contracts;

import it.uniroma2.art.coda.interfaces.CODAContext;
import it.uniroma2.art.coda.interfaces.Converter;
import it.uniroma2.art.owlart.model.ARTNode;

public interface DeterministicIdGenForSKOSXLLabelConverter extends Converter {
	public final String CONTRACT_URI = "http://art.uniroma2.it/coda/contracts/detGen-XLabelId";
	
	public ARTNode produceURI(CODAContext ctx, String xlRDFType);
}
