/*
 * Supplies the Sesame2 pieces that the generic RDFS reasoner tests ask for through overridden
 * hooks: a model factory and two in-memory, non-persistent model configurations. The first
 * configuration has both inference flags turned off, and the second is left exactly as the factory
 * creates it.
 */
package it.uniroma2.art.owlart.sesame2impl.models;

import it.uniroma2.art.owlart.models.ModelFactory;
import it.uniroma2.art.owlart.models.RDFSReasonerTest;
import it.uniroma2.art.owlart.models.UnloadableModelConfigurationException;
import it.uniroma2.art.owlart.models.UnsupportedModelConfigurationException;
import it.uniroma2.art.owlart.sesame2impl.factory.ARTModelFactorySesame2Impl;
import it.uniroma2.art.owlart.sesame2impl.models.conf.Sesame2DirectAccessModelConfiguration;
import it.uniroma2.art.owlart.sesame2impl.models.conf.Sesame2ModelConfiguration;
import it.uniroma2.art.owlart.sesame2impl.models.conf.Sesame2NonPersistentInMemoryModelConfiguration;

public class RDFSReasonerSesame2ImplTest extends RDFSReasonerTest<Sesame2ModelConfiguration> {

	@Override
	public ARTModelFactorySesame2Impl getModelFactory() {
		return new ARTModelFactorySesame2Impl();
	}
	
	/**
	 * The cast to Sesame2DirectAccessModelConfiguration gives access to the inference flags; it
	 * holds only if the created in-memory configuration is of that type, otherwise a
	 * ClassCastException is thrown.
	 */
	@Override
	public Sesame2ModelConfiguration getNonReasoningModelConfiguration(ModelFactory<Sesame2ModelConfiguration> factImpl) throws UnsupportedModelConfigurationException, UnloadableModelConfigurationException {
		Sesame2DirectAccessModelConfiguration modelConf = (Sesame2DirectAccessModelConfiguration) factImpl.createModelConfigurationObject(Sesame2NonPersistentInMemoryModelConfiguration.class);
		// Clearing both directTypeInference and rdfsInference is the only thing that sets this
		// configuration apart from the one returned by getReasoningModelConfiguration.
		modelConf.directTypeInference = false;
		modelConf.rdfsInference = false;
		return modelConf;
	}

	@Override
	public Sesame2ModelConfiguration getReasoningModelConfiguration(ModelFactory<Sesame2ModelConfiguration> factImpl)
			throws UnsupportedModelConfigurationException,
			UnloadableModelConfigurationException {
		// No flags are set here, so whatever reasoning this model does comes from the defaults of
		// the created configuration.
		return factImpl.createModelConfigurationObject(Sesame2NonPersistentInMemoryModelConfiguration.class);

	}
}
