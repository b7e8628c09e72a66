/*
 * Binds the trunc12 XLabel contract to AbstractDeterministicIdGenID, configured through its
 * constructor with "xl_" and 12.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.DeterministicIdGenForSKOSXLLabelConverterTrunc12;

public class DeterministicIdGenForSKOSXLLabelConverterTrunc12Impl extends AbstractDeterministicIdGenID implements DeterministicIdGenForSKOSXLLabelConverterTrunc12 {

	/**
	 * Read by reflection in CODAConvertersActivator and published as this service's converter URI.
	 */
	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/detGen-XLabelId-trunc12";

	public DeterministicIdGenForSKOSXLLabelConverterTrunc12Impl() {
		super("xl_", 12);
	}

}
