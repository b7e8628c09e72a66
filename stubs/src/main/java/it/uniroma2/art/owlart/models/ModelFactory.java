// Stand-in for the maker's OWL ART API (no registry serves it): makes models from configurations of type MC.
package it.uniroma2.art.owlart.models;

import it.uniroma2.art.owlart.exceptions.ModelCreationException;

public interface ModelFactory<MC> {

	/** The default configuration. */
	MC createModelConfigurationObject();

	MC createModelConfigurationObject(Class<? extends MC> mcClass) throws UnsupportedModelConfigurationException,
			UnloadableModelConfigurationException;

	/** A model whose data is kept in the directory given (null: not kept). */
	RDFModel loadRDFModel(String persistenceDirectory, MC conf) throws ModelCreationException;

	/** An OWL model whose data is kept in the directory given (null: not kept). */
	OWLModel loadOWLModel(String persistenceDirectory, MC conf) throws ModelCreationException;
}
