/*
 * Turns a string into an xsd:dateTime literal, checking it first with the Sesame lexical validator
 * so that only well-formed date-times reach the value factory.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.DatetimeConverter;
import it.uniroma2.art.coda.interfaces.CODAContext;
import it.uniroma2.art.owlart.model.ARTNode;
import it.uniroma2.art.owlart.sesame2impl.model.ARTNodeSesame2Impl;

import org.openrdf.model.datatypes.XMLDatatypeUtil;
import org.openrdf.model.impl.ValueFactoryImpl;
import org.openrdf.model.vocabulary.XMLSchema;

public class DatetimeConverterImpl implements DatetimeConverter {

	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/datetime";

	/** The value as an xsd:dateTime literal; a value that is no xsd:dateTime is refused. */
	@Override
	public ARTNode produceLiteral(CODAContext ctx, String value) {
		// A date without its time part, such as "2020-01-01", fails this check and is refused with
		// IllegalArgumentException before any literal is made.
		if (!XMLDatatypeUtil.isValidDateTime(value))
			throw new IllegalArgumentException("Not an xsd:dateTime: " + value);
		return ARTNodeSesame2Impl.wrap(ValueFactoryImpl.getInstance().createLiteral(value, XMLSchema.DATETIME));
	}

}
