/*
 * Binds the trunc4 XLabel contract to AbstractDeterministicIdGenID, configured through its
 * constructor with "xl_" and 4.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.DeterministicIdGenForSKOSXLLabelConverterTrunc4;

public class DeterministicIdGenForSKOSXLLabelConverterTrunc4Impl extends AbstractDeterministicIdGenID implements DeterministicIdGenForSKOSXLLabelConverterTrunc4 {

	/**
	 * Read by reflection in CODAConvertersActivator and published as this service's converter URI.
	 */
	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/detGen-XLabelId-trunc4";

	public DeterministicIdGenForSKOSXLLabelConverterTrunc4Impl() {
		super("xl_", 4);
	}

}
