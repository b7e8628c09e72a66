package it.uniroma2.art.coda.converters.contracts;

import it.uniroma2.art.coda.interfaces.CODAContext;
import it.uniroma2.art.coda.interfaces.Converter;
import it.uniroma2.art.owlart.model.ARTNode;

/**
 * Contract for random ids made from a template: each {rand} in it becomes a new random id.
 */
public interface TemplateBasedRandomIdGenConverter extends Converter {
	public final String CONTRACT_URI = "http://art.uniroma2.it/coda/contracts/templateBasedRandIdGen";

	public ARTNode produceURI(CODAContext ctx, String template);
}
