// Stand-in for the maker's OWL ART API (no registry serves it): a model on a Sesame 2 memory store never persisted.
package it.uniroma2.art.owlart.sesame2impl.models.conf;

import org.openrdf.sail.NotifyingSail;
import org.openrdf.sail.memory.MemoryStore;

public class Sesame2NonPersistentInMemoryModelConfiguration extends Sesame2DirectAccessModelConfiguration {

	@Override
	protected NotifyingSail createStore(String persistenceDirectory) {
		return new MemoryStore();
	}
}
