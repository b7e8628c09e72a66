// Stand-in for the maker's OWL ART API (no registry serves it): an OWL model over a Sesame 2 repository.
package it.uniroma2.art.owlart.models;

import it.uniroma2.art.owlart.exceptions.ModelCreationException;

import org.openrdf.repository.Repository;
import org.openrdf.repository.sail.SailRepository;
import org.openrdf.sail.memory.MemoryStore;

public class OWLModel extends RDFModel {

	public OWLModel(Repository repository) throws ModelCreationException {
		super(repository);
	}

	/** A model over a new in-memory repository. */
	public OWLModel() throws ModelCreationException {
		this(new SailRepository(new MemoryStore()));
	}
}
