package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.interfaces.CODAContext;
import it.uniroma2.art.owlart.model.ARTNode;
import it.uniroma2.art.owlart.sesame2impl.model.ARTNodeSesame2Impl;

import java.security.SecureRandom;
import java.util.HexFormat;

import org.openrdf.model.impl.ValueFactoryImpl;

/**
 * Makes URIs in the context's namespace from a prefix and a new random id at each call.
 */
public abstract class AbstractRandomIdGenID {

	private static final SecureRandom RANDOM = new SecureRandom();

	private final String prefix;
	private final int length;

	protected AbstractRandomIdGenID(String prefix, int length) {
		this.prefix = prefix;
		this.length = length;
	}

	/** namespace + prefix + length random hex digits; the given string is not used. */
	public ARTNode produceURI(CODAContext ctx, String value) {
		return ARTNodeSesame2Impl.wrap(ValueFactoryImpl.getInstance().createURI(
				ctx.getDefaultNamespace() + prefix + randomId(length)));
	}

	/** length random hex digits. */
	static String randomId(int length) {
		byte[] bytes = new byte[(length + 1) / 2];
		RANDOM.nextBytes(bytes);
		return HexFormat.of().formatHex(bytes).substring(0, length);
	}
}
