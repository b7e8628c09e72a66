// Stand-in for the maker's OWL ART API (no registry serves it): a configuration of the Sesame 2 models.
package it.uniroma2.art.owlart.sesame2impl.models.conf;

import org.openrdf.repository.Repository;

public abstract class Sesame2ModelConfiguration {

	/** The repository of a model so configured, its data kept in the directory given (null: not kept). */
	public abstract Repository createRepository(String persistenceDirectory);
}
