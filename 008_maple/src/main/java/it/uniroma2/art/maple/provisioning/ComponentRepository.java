package it.uniroma2.art.maple.provisioning;

import java.util.LinkedHashSet;
import java.util.Set;

import org.osgi.framework.Bundle;

/**
 * Keeps the bundles registered with it. Its methods lock the repository itself, the lock the
 * {@link OSGiExtender} takes around its calls.
 */
public class ComponentRepository {

	private final Set<Bundle> bundles = new LinkedHashSet<Bundle>();

	public synchronized void register(Bundle bundle) {
		bundles.add(bundle);
	}

	public synchronized void unregister(Bundle bundle) {
		bundles.remove(bundle);
	}

	/** A copy of the registered bundles, in the order they were registered. */
	public synchronized Set<Bundle> getBundles() {
		return new LinkedHashSet<Bundle>(bundles);
	}
}
