package it.uniroma2.art.maple.provisioning;

import java.util.HashSet;
import java.util.Set;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleEvent;
import org.osgi.framework.BundleListener;

/**
 * This class provides an OSGi extender that registers active bundles with a {@link ComponentRepository} and
 * unregisters them when they are stopped.
 *
 */
public class OSGiExtender implements BundleListener {

	private BundleContext bundleContext;
	private Set<Bundle> registeredBundles = new HashSet<Bundle>();
	private ComponentRepository componentRepository;
	
	public OSGiExtender(BundleContext bundleContext) {
		this.bundleContext = bundleContext;
	}

	public ComponentRepository getComponentRepository() {
		return componentRepository;
	}

	public void setComponentRepository(ComponentRepository componentRepository) {
		this.componentRepository = componentRepository;
	}

	/**
	 * componentRepository must be set before this call, since it is both called and used as a
	 * lock. Bundles already active are registered before the listener is added.
	 */
	public void start() throws Exception {
		// register the bundles that are already installed
		for (Bundle aBundle : bundleContext.getBundles()) {
			// filter out bundles that are not in an active state
			if ((aBundle.getState() & Bundle.ACTIVE) == 0)
				continue;

			// A failure for one bundle is printed, and the scan goes on with the rest.
			try {
				synchronized (componentRepository) {
					componentRepository.register(aBundle);
					registeredBundles.add(aBundle);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// register a listener to manage the lifecycle of every new bundle
		bundleContext.addBundleListener(this);
	}

	public void stop() throws Exception {
		for (Bundle aBundle : registeredBundles) {
			componentRepository.unregister(aBundle);
		}
		
		bundleContext.removeBundleListener(this);
	}

	@Override
	public void bundleChanged(BundleEvent event) {
		// This is the same lock start() takes, so event-driven and initial registrations never
		// touch the repository at the same time.
		synchronized (componentRepository) {
			try {
				Bundle aBundle = event.getBundle();

				// Only STARTED and STOPPED change the repository. Every other event type is
				// ignored.
				if (event.getType() == BundleEvent.STARTED) {
					componentRepository.register(aBundle);
					registeredBundles.add(aBundle);
				} else if (event.getType() == BundleEvent.STOPPED) {
					componentRepository.unregister(aBundle);
					registeredBundles.remove(aBundle);
				}
			} catch (Exception e) {
				e.printStackTrace(); // TODO log
			}
		}

	}

}
