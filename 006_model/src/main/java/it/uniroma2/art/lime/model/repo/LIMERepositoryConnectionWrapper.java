package it.uniroma2.art.lime.model.repo;

import org.eclipse.rdf4j.repository.Repository;
import org.eclipse.rdf4j.repository.RepositoryConnection;
import org.eclipse.rdf4j.repository.base.RepositoryConnectionWrapper;

/**
 * A connection of a {@link LIMERepositoryWrapper}, handing every operation on to the delegate.
 */
public class LIMERepositoryConnectionWrapper extends RepositoryConnectionWrapper {

	public LIMERepositoryConnectionWrapper(Repository repository, RepositoryConnection delegate) {
		super(repository, delegate);
	}
}
