/*
 * Wraps a value as a literal carrying the given language tag; the value and tag are used as they
 * are and the context is not read.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.LangStringConverter;
import it.uniroma2.art.coda.interfaces.CODAContext;
import it.uniroma2.art.owlart.model.ARTNode;
import it.uniroma2.art.owlart.sesame2impl.model.ARTNodeSesame2Impl;

import org.openrdf.model.impl.ValueFactoryImpl;

public class LangStringConverterImpl implements LangStringConverter {

	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/langString";

	/** The value as a literal tagged with lang. */
	@Override
	public ARTNode produceLiteral(CODAContext ctx, String value, String lang) {
		// For example, "gatto" with "it" gives "gatto"@it.
		return ARTNodeSesame2Impl.wrap(ValueFactoryImpl.getInstance().createLiteral(value, lang));
	}

}
