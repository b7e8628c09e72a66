/*
 * Starts an embedded Felix framework with a temporary cache, installs the extender bundle from the
 * jar named by the extender.jar system property, and follows a probe bundle built in memory. The
 * extender publishes a ComponentRepository service, whose bundle set the test reads by reflection.
 * The probe must appear in the set after each start and leave it after its stop, and the set must
 * be empty once the extender itself stops.
 */
package it.uniroma2.art.maple.provisioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.apache.felix.framework.Felix;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;

/** The extender bundle, run by Felix, follows other bundles and unregisters them when it stops. */
public class ExtenderIT {

	@Rule
	public TemporaryFolder cache = new TemporaryFolder();

	@Test
	public void registersStartedBundlesAndUnregistersThemOnStop() throws Exception {
		// FRAMEWORK_STORAGE puts Felix's bundle cache in the temporary folder, so each run starts
		// with none of an earlier run's bundles.
		Felix felix = new Felix(Map.of(Constants.FRAMEWORK_STORAGE, cache.getRoot().getPath()));
		felix.start();
		try {
			BundleContext ctx = felix.getBundleContext();
			Bundle extender = ctx.installBundle(new File(System.getProperty("extender.jar")).toURI().toString());
			extender.start();
			// getAll: the host's classpath has its own copy of the repository class
			Object repository = ctx.getService(ctx.getAllServiceReferences(ComponentRepository.class.getName(), null)[0]);
			// The framework's system bundle is already registered as soon as the extender starts.
			assertTrue(bundles(repository).contains(felix));

			// Installed from an in-memory stream under the location "probe".
			Bundle probe = ctx.installBundle("probe", probeJar());
			probe.start();
			await(repository, probe, true);
			probe.stop();
			await(repository, probe, false);
			probe.start();
			await(repository, probe, true);

			extender.stop();
			assertEquals(Collections.emptySet(), bundles(repository));
		} finally {
			felix.stop();
			// Waits up to 10 seconds for the framework to finish stopping.
			felix.waitForStop(10000);
		}
	}

	/** Bundle events reach the extender asynchronously. */
	private static void await(Object repository, Bundle bundle, boolean registered) throws Exception {
		// Up to 100 rounds of 50 ms (about 5 seconds); the assertion after the loop reports a
		// state that never arrived.
		for (int i = 0; i < 100 && bundles(repository).contains(bundle) != registered; i++)
			Thread.sleep(50);
		assertEquals(registered, bundles(repository).contains(bundle));
	}

	/** The repository's class is the bundle's own, so it is called by name. */
	private static Set<?> bundles(Object repository) throws Exception {
		return (Set<?>) repository.getClass().getMethod("getBundles").invoke(repository);
	}

	private static ByteArrayInputStream probeJar() throws Exception {
		Manifest manifest = new Manifest();
		Attributes attributes = manifest.getMainAttributes();
		attributes.put(Attributes.Name.MANIFEST_VERSION, "1.0");
		// Manifest version 2 and a symbolic name are what the bundle needs to install; the jar
		// holds nothing but its manifest.
		attributes.putValue(Constants.BUNDLE_MANIFESTVERSION, "2");
		attributes.putValue(Constants.BUNDLE_SYMBOLICNAME, "probe");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new JarOutputStream(out, manifest).close();
		return new ByteArrayInputStream(out.toByteArray());
	}
}
