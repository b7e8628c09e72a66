/*
 * Makes a URI by appending the value, as it is, to the context's default namespace.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.DefaultConverter;
import it.uniroma2.art.coda.interfaces.CODAContext;
import it.uniroma2.art.owlart.model.ARTNode;
import it.uniroma2.art.owlart.sesame2impl.model.ARTNodeSesame2Impl;

import org.openrdf.model.impl.ValueFactoryImpl;

public class DefaultConverterImpl implements DefaultConverter {

	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/default";

	/** namespace + value. */
	@Override
	public ARTNode produceURI(CODAContext ctx, String value) {
		return ARTNodeSesame2Impl.wrap(ValueFactoryImpl.getInstance().createURI(ctx.getDefaultNamespace() + value));
	}

}
