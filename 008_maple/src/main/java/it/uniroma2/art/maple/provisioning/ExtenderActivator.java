package it.uniroma2.art.maple.provisioning;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Starts an {@link OSGiExtender} over a new {@link ComponentRepository} with the bundle, publishes
 * the repository as a service, and stops the extender with the bundle.
 */
public class ExtenderActivator implements BundleActivator {

	private OSGiExtender extender;

	@Override
	public void start(BundleContext context) throws Exception {
		ComponentRepository repository = new ComponentRepository();
		extender = new OSGiExtender(context);
		extender.setComponentRepository(repository);
		context.registerService(ComponentRepository.class.getName(), repository, null);
		extender.start();
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		extender.stop();
	}
}
