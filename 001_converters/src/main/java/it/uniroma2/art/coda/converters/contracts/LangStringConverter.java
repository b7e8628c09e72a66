package it.uniroma2.art.coda.converters.contracts;

import it.uniroma2.art.coda.interfaces.CODAContext;
import it.uniroma2.art.coda.interfaces.Converter;
import it.uniroma2.art.owlart.model.ARTNode;

/**
 * Contract for language-tagged strings: a value and a language become a literal with that language.
 */
public interface LangStringConverter extends Converter {
	public final String CONTRACT_URI = "http://art.uniroma2.it/coda/contracts/langString";

	public ARTNode produceLiteral(CODAContext ctx, String value, String lang);
}
