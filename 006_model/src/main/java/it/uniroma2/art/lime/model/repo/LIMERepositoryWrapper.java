/*
 * Wraps an RDF4J repository so that each connection it opens is the delegate's connection, wrapped
 * in a LIMERepositoryConnectionWrapper.
 */
package it.uniroma2.art.lime.model.repo;

import org.eclipse.rdf4j.repository.Repository;
import org.eclipse.rdf4j.repository.RepositoryException;
import org.eclipse.rdf4j.repository.base.RepositoryWrapper;

/**
 * A repository whose connections are {@link LIMERepositoryConnectionWrapper}s over the delegate's.
 */
public class LIMERepositoryWrapper extends RepositoryWrapper {

	public LIMERepositoryWrapper(Repository delegate) {
		super(delegate);
	}

	@Override
	public LIMERepositoryConnectionWrapper getConnection() throws RepositoryException {
		// Passing this rather than the delegate ties the wrapped connection to this wrapper as its
		// repository.
		return new LIMERepositoryConnectionWrapper(this, super.getConnection());
	}
}
