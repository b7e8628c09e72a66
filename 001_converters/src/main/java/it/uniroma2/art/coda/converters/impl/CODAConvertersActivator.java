/*
 * Registers each listed converter class as an OSGi service under the Converter interface name when
 * the bundle starts. For every class, registerConverter collects the contract interfaces it
 * directly implements and reads its static CONVERTER_URI by reflection. It then registers a fresh
 * instance with both values as service properties, so a lookup can pick a converter by its URI or
 * by the contract it fulfils.
 */
package it.uniroma2.art.coda.converters.impl;

import com.google.common.collect.Collections2;

import it.uniroma2.art.coda.filter.IsAssignableToPredicate;
import it.uniroma2.art.coda.interfaces.Converter;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.Dictionary;
import java.util.Iterator;
import java.util.Properties;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class CODAConvertersActivator implements BundleActivator {

	@Override
	public void start(BundleContext context) throws Exception {
		registerConverter(context, DefaultConverterImpl.class);
		registerConverter(context, DeterministicIdGenForSKOSConceptConverterImpl.class);
		registerConverter(context, DeterministicIdGenForSKOSConceptConverterTrunc4Impl.class);
		registerConverter(context, DeterministicIdGenForSKOSConceptConverterTrunc8Impl.class);
		registerConverter(context, DeterministicIdGenForSKOSConceptConverterTrunc12Impl.class);
		registerConverter(context, DeterministicIdGenForSKOSXLLabelConverterImpl.class);
		registerConverter(context, DeterministicIdGenForSKOSXLLabelConverterTrunc4Impl.class);
		registerConverter(context, DeterministicIdGenForSKOSXLLabelConverterTrunc8Impl.class);
		registerConverter(context, DeterministicIdGenForSKOSXLLabelConverterTrunc12Impl.class);
		registerConverter(context, RandomIdGenForSKOSConceptConverterImpl.class);
		registerConverter(context, RandomIdGenForSKOSConceptConverterTrunc4Impl.class);
		registerConverter(context, RandomIdGenForSKOSConceptConverterTrunc8Impl.class);
		registerConverter(context, RandomIdGenForSKOSConceptConverterTrunc12Impl.class);
		registerConverter(context, RandomIdGenForSKOSXLLabelConverterImpl.class);
		registerConverter(context, RandomIdGenForSKOSXLLabelConverterTrunc4Impl.class);
		registerConverter(context, RandomIdGenForSKOSXLLabelConverterTrunc8Impl.class);
		registerConverter(context, RandomIdGenForSKOSXLLabelConverterTrunc12Impl.class);
		registerConverter(context, RandomIdGenForSKOSDefinitionConverterImpl.class);
		registerConverter(context, RandomIdGenForSKOSDefinitionConverterTrunc4Impl.class);
		registerConverter(context, RandomIdGenForSKOSDefinitionConverterTrunc8Impl.class);
		registerConverter(context, RandomIdGenForSKOSDefinitionConverterTrunc12Impl.class);
		registerConverter(context, DatetimeConverterImpl.class);		
		registerConverter(context, LangStringConverterImpl.class);

		registerConverter(context, TemplateBasedRandomIdGenerator.class);		
	}

	@Override
	public void stop(BundleContext context) throws Exception {
	}

	@SuppressWarnings("unchecked")
	private void registerConverter(BundleContext context, Class<? extends Converter> converterClazz)
			throws InstantiationException, IllegalAccessException {
		// getInterfaces lists only the interfaces in the class's own implements clause, not
		// super-interfaces or those of superclasses: for
		// DeterministicIdGenForSKOSConceptConverterTrunc4Impl the result is only
		// DeterministicIdGenForSKOSConceptConverterTrunc4, not its parent contract.
		Collection<Class<?>> contractInterfaces = Collections2
				.filter(Arrays.asList(converterClazz.getInterfaces()),
						IsAssignableToPredicate.getFilter(Converter.class));

		if (contractInterfaces.isEmpty())
			throw new IllegalArgumentException(String.format(
					"The given converter \"%s\" seems not to implement any contract interface", converterClazz));

		String[] contractInterfaceNames = new String[contractInterfaces.size()];

		int i = 0;
		for (Iterator<Class<?>> it = contractInterfaces.iterator(); it.hasNext(); i++) {
			contractInterfaceNames[i] = it.next().getName();
		}

		final String converterURIFieldName = "CONVERTER_URI";
		
		String converterURI;

		try {
			// getDeclaredField ignores inherited fields, so each converter class must declare
			// CONVERTER_URI itself; get(null) reads it as a static field, and an instance field
			// would fail here.
			Field converterURIField = converterClazz.getDeclaredField(converterURIFieldName);
			Object converterURIObj = converterURIField.get(null);

			if (converterURIObj instanceof String)
				converterURI = (String) converterURIObj;
			else
				throw new IllegalArgumentException(String.format(
						"The value of the static field \"%s\" must be a java.lang.String",
						converterURIFieldName));
		} catch (NoSuchFieldException | SecurityException e) {
			throw new IllegalArgumentException(
					"Cannot extract the URI of the converter from its class: " + converterClazz.getName(), e);
		}
		
		Dictionary<Object, Object> properties = new Properties();
		properties.put("it.uniroma2.art.coda.converter", converterURI);
		// Stores the contract names as a String array, one entry per interface kept by the filter
		// above.
		properties.put("it.uniroma2.art.coda.contractInterface", contractInterfaceNames);
		
		context.registerService(Converter.class.getName(), converterClazz.newInstance(), properties);
	}

}
