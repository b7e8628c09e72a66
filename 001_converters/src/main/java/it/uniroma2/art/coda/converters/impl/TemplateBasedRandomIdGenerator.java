/*
 * Fills each {rand} placeholder in a template with random hex digits and appends the result to the
 * context's default namespace to form a URI.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.TemplateBasedRandomIdGenConverter;
import it.uniroma2.art.coda.interfaces.CODAContext;
import it.uniroma2.art.owlart.model.ARTNode;
import it.uniroma2.art.owlart.sesame2impl.model.ARTNodeSesame2Impl;

import java.util.regex.Pattern;

import org.openrdf.model.impl.ValueFactoryImpl;

public class TemplateBasedRandomIdGenerator implements TemplateBasedRandomIdGenConverter {

	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/templateBasedRandIdGen";

	/**
	 * The braces are escaped because in a regex they would be quantifier syntax.
	 */
	private static final Pattern RAND = Pattern.compile("\\{rand\\}");

	/** namespace + the template, each {rand} in it replaced by 8 new random hex digits. */
	@Override
	public ARTNode produceURI(CODAContext ctx, String template) {
		// The lambda runs once per match, so "a{rand}b{rand}" gets two different 8-digit ids; a
		// template without {rand} stays unchanged.
		String id = RAND.matcher(template).replaceAll(m -> AbstractRandomIdGenID.randomId(8));
		return ARTNodeSesame2Impl.wrap(ValueFactoryImpl.getInstance().createURI(ctx.getDefaultNamespace() + id));
	}

}
