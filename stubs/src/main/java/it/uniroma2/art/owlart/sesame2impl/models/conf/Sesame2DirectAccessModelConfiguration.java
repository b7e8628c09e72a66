// Stand-in for the maker's OWL ART API (no registry serves it): a model on a Sesame 2 memory store, with inference.
package it.uniroma2.art.owlart.sesame2impl.models.conf;

import java.io.File;

import org.openrdf.repository.Repository;
import org.openrdf.repository.sail.SailRepository;
import org.openrdf.sail.NotifyingSail;
import org.openrdf.sail.inferencer.fc.DirectTypeHierarchyInferencer;
import org.openrdf.sail.inferencer.fc.ForwardChainingRDFSInferencer;
import org.openrdf.sail.memory.MemoryStore;

public class Sesame2DirectAccessModelConfiguration extends Sesame2ModelConfiguration {

	public boolean rdfsInference = true;

	public boolean directTypeInference = true;

	@Override
	public Repository createRepository(String persistenceDirectory) {
		NotifyingSail sail = createStore(persistenceDirectory);
		if (rdfsInference)
			sail = new ForwardChainingRDFSInferencer(sail);
		if (directTypeInference)
			sail = new DirectTypeHierarchyInferencer(sail);
		return new SailRepository(sail);
	}

	/** A memory store, persisted in the directory given (if any). */
	protected NotifyingSail createStore(String persistenceDirectory) {
		return persistenceDirectory == null ? new MemoryStore() : new MemoryStore(new File(persistenceDirectory));
	}
}
