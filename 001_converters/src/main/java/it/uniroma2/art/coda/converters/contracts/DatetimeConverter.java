package it.uniroma2.art.coda.converters.contracts;

import it.uniroma2.art.coda.interfaces.CODAContext;
import it.uniroma2.art.coda.interfaces.Converter;
import it.uniroma2.art.owlart.model.ARTNode;

/**
 * Contract for date-time values: a value becomes an xsd:dateTime literal.
 */
public interface DatetimeConverter extends Converter {
	public final String CONTRACT_URI = "http://art.uniroma2.it/coda/contracts/datetime";

	public ARTNode produceLiteral(CODAContext ctx, String value);
}
