package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.interfaces.CODAContext;
import it.uniroma2.art.owlart.model.ARTNode;
import it.uniroma2.art.owlart.sesame2impl.model.ARTNodeSesame2Impl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

import org.openrdf.model.impl.ValueFactoryImpl;

/**
 * Makes URIs in the context's namespace from a prefix and an id derived from the given string: the
 * same string always gives the same URI.
 */
public abstract class AbstractDeterministicIdGenID {

	private final String prefix;
	private final int length;

	protected AbstractDeterministicIdGenID(String prefix, int length) {
		this.prefix = prefix;
		this.length = length;
	}

	/** namespace + prefix + the first length hex digits of the SHA-256 digest of value. */
	public ARTNode produceURI(CODAContext ctx, String value) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
			String id = HexFormat.of().formatHex(digest).substring(0, length);
			return ARTNodeSesame2Impl.wrap(ValueFactoryImpl.getInstance().createURI(
					ctx.getDefaultNamespace() + prefix + id));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
