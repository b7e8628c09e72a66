/*
 * Runs the converters the way an OSGi host would. boot starts an embedded framework that exports
 * the shared packages, start installs and starts a bundle jar, and converter looks a service up by
 * its converter URI. main starts the extender bundle and then the converters bundle, lists every
 * Converter service, calls six converters on the command-line values, and checks through
 * reflection that the extender's repository holds the converters bundle and drops it once that
 * bundle stops.
 */
package it.uniroma2.art.coda.converters.example;

import it.uniroma2.art.coda.converters.contracts.DatetimeConverter;
import it.uniroma2.art.coda.converters.contracts.DefaultConverter;
import it.uniroma2.art.coda.converters.contracts.DeterministicIdGenForSKOSConceptConverter;
import it.uniroma2.art.coda.converters.contracts.LangStringConverter;
import it.uniroma2.art.coda.converters.contracts.RandomIdGenForSKOSConceptConverter;
import it.uniroma2.art.coda.converters.contracts.TemplateBasedRandomIdGenConverter;
import it.uniroma2.art.coda.converters.impl.DatetimeConverterImpl;
import it.uniroma2.art.coda.converters.impl.DefaultConverterImpl;
import it.uniroma2.art.coda.converters.impl.DeterministicIdGenForSKOSConceptConverterImpl;
import it.uniroma2.art.coda.converters.impl.LangStringConverterImpl;
import it.uniroma2.art.coda.converters.impl.RandomIdGenForSKOSConceptConverterImpl;
import it.uniroma2.art.coda.converters.impl.TemplateBasedRandomIdGenerator;
import it.uniroma2.art.coda.interfaces.CODAContext;
import it.uniroma2.art.coda.interfaces.Converter;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.Constants;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * Boots Felix, starts the extender bundle and then the converters bundle, and calls the converters
 * as their caller would. Arguments: namespace value dateTime language template, e.g.
 * {@code http://example.org/ Rome 2024-05-01T10:00:00Z it term_{rand}}. The system properties
 * felix.cache, extender.jar and converters.jar are set by the pom.
 */
public class ConvertersExample {

	/**
	 * What the host shares with the converters bundle: the stand-in API, the contracts, and the
	 * libraries the converters hand on to.
	 */
	public static final String SHARED_PACKAGES = "it.uniroma2.art.coda.interfaces,it.uniroma2.art.coda.filter,"
			+ "it.uniroma2.art.coda.converters.contracts,it.uniroma2.art.owlart.model,"
			+ "it.uniroma2.art.owlart.sesame2impl.model,org.openrdf.model,org.openrdf.model.impl,"
			+ "org.openrdf.model.datatypes,org.openrdf.model.vocabulary,com.google.common.base,"
			+ "com.google.common.collect";

	/** Felix, found as the framework on the class path. */
	public static Framework boot(String cache) throws BundleException {
		// ServiceLoader takes the first FrameworkFactory on the class path. Exporting
		// SHARED_PACKAGES from the system bundle lets bundles that import them use the host's
		// classes, so main can cast service objects to the contract interfaces. Map.of throws
		// NullPointerException if the felix.cache property is unset.
		Framework felix = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(Map.of(Constants.FRAMEWORK_STORAGE, cache, Constants.FRAMEWORK_STORAGE_CLEAN,
				Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT, Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, SHARED_PACKAGES));
		felix.start();
		return felix;
	}

	public static Bundle start(BundleContext ctx, String jar) throws BundleException {
		// The jar path becomes a file URI, the location the framework installs from; a
		// BundleException is thrown if the jar cannot be installed or started.
		Bundle bundle = ctx.installBundle(new File(jar).toURI().toString());
		bundle.start();
		return bundle;
	}

	/** The converter service published under the given converter URI. */
	public static Object converter(BundleContext ctx, String converterURI) throws InvalidSyntaxException {
		// getServiceReferences returns null when no service matches the filter, so an unknown URI
		// fails here with NullPointerException; if several match, the first in the array is used.
		return ctx.getService(ctx.getServiceReferences(Converter.class.getName(),
				"(it.uniroma2.art.coda.converter=" + converterURI + ")")[0]);
	}

	public static void main(String[] args) throws Exception {
		Framework felix = boot(System.getProperty("felix.cache"));
		try {
			BundleContext ctx = felix.getBundleContext();
			// The extender starts first; the repository read at the end expects to list the
			// converters bundle once that bundle has started.
			start(ctx, System.getProperty("extender.jar"));
			Bundle converters = start(ctx, System.getProperty("converters.jar"));

			System.out.println("Converter services:");
			ServiceReference[] refs = ctx.getServiceReferences(Converter.class.getName(), null);
			// service.id grows with each registration, so this prints the services in the order
			// they were registered.
			Arrays.sort(refs, Comparator.comparing(ref -> (Long) ref.getProperty(Constants.SERVICE_ID)));
			for (ServiceReference ref : refs)
				System.out.println("  " + ref.getProperty("it.uniroma2.art.coda.converter") + " "
						+ Arrays.toString((String[]) ref.getProperty("it.uniroma2.art.coda.contractInterface")));

			// args must hold at least five values: namespace, value, dateTime, language and
			// template. Fewer ends in ArrayIndexOutOfBoundsException at the first converter call.
			CODAContext coda = new CODAContext(args[0]);
			System.out.println("deterministic(" + args[1] + ") = " + ((DeterministicIdGenForSKOSConceptConverter) converter(
					ctx, DeterministicIdGenForSKOSConceptConverterImpl.CONVERTER_URI)).produceURI(coda, args[1]));
			System.out.println("random(" + args[1] + ") = " + ((RandomIdGenForSKOSConceptConverter) converter(ctx,
					RandomIdGenForSKOSConceptConverterImpl.CONVERTER_URI)).produceURI(coda, args[1]));
			System.out.println("default(" + args[1] + ") = "
					+ ((DefaultConverter) converter(ctx, DefaultConverterImpl.CONVERTER_URI)).produceURI(coda, args[1]));
			System.out.println("datetime(" + args[2] + ") = " + ((DatetimeConverter) converter(ctx,
					DatetimeConverterImpl.CONVERTER_URI)).produceLiteral(coda, args[2]));
			System.out.println("langString(" + args[1] + ", " + args[3] + ") = " + ((LangStringConverter) converter(ctx,
					LangStringConverterImpl.CONVERTER_URI)).produceLiteral(coda, args[1], args[3]));
			// Each {rand} in args[4] is replaced, so term_{rand} gives the namespace, then term_,
			// then eight random hex digits.
			System.out.println("template(" + args[4] + ") = " + ((TemplateBasedRandomIdGenConverter) converter(ctx,
					TemplateBasedRandomIdGenerator.CONVERTER_URI)).produceURI(coda, args[4]));

			// the repository's class is the extender bundle's own, so it is called by name
			Object repository = ctx.getService(ctx.getAllServiceReferences(
					"it.uniroma2.art.maple.provisioning.ComponentRepository", null)[0]);
			// true makes the call wait until the converters bundle appears, since the repository
			// learns of bundles through events that arrive asynchronously.
			System.out.println("Repository before stopping the converters: " + bundles(repository, converters, true));
			converters.stop();
			System.out.println("Repository after stopping the converters: " + bundles(repository, converters, false));
		} finally {
			felix.stop();
			// stop is asynchronous; waiting up to 10 seconds lets the bundles stop before main
			// returns.
			felix.waitForStop(10000);
		}
	}

	/** The repository's bundles, once it holds the given one or not as asked (bundle events come asynchronously). */
	private static Set<?> bundles(Object repository, Bundle bundle, boolean registered) throws Exception {
		Set<?> bundles = null;
		// The sleep sits in the update clause, so it runs after each failed check: at most 100
		// checks and about 5 seconds of waiting. If the state never matches, the last set read is
		// returned without any error.
		for (int i = 0; i < 100; i++, Thread.sleep(50)) {
			bundles = (Set<?>) repository.getClass().getMethod("getBundles").invoke(repository);
			if (bundles.contains(bundle) == registered)
				break;
		}
		return bundles;
	}
}
