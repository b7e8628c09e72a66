/*
 * Binds the DeterministicIdGenForSKOSXLLabelConverter contract to AbstractDeterministicIdGenID,
 * configured through its constructor with "xl_" and 16.
 */
package it.uniroma2.art.coda.converters.impl;

import it.uniroma2.art.coda.converters.contracts.DeterministicIdGenForSKOSXLLabelConverter;

public class DeterministicIdGenForSKOSXLLabelConverterImpl extends AbstractDeterministicIdGenID implements DeterministicIdGenForSKOSXLLabelConverter {

	/**
	 * Read by reflection in CODAConvertersActivator and published as this service's converter URI.
	 */
	public static final String CONVERTER_URI = "http://art.uniroma2.it/coda/converters/detGen-XLabelId";

	public DeterministicIdGenForSKOSXLLabelConverterImpl() {
		super("xl_", 16);
	}

}
