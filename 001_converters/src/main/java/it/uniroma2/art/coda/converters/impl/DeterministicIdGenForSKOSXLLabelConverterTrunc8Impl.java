/*
 * Binds the trunc8 XLabel contract to AbstractDeterministicIdGenID, configured through its
 * constructor with "xl_" and 8.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.DeterministicIdGenForSKOSXLLabelConverterTrunc8;

public class DeterministicIdGenForSKOSXLLabelConverterTrunc8Impl extends AbstractDeterministicIdGenID implements DeterministicIdGenForSKOSXLLabelConverterTrunc8 {

	/**
	 * Read by reflection in CODAConvertersActivator and published as this service's converter URI.
	 */
	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/detGen-XLabelId-trunc8";

	public DeterministicIdGenForSKOSXLLabelConverterTrunc8Impl() {
		super("xl_", 8);
	}

}
