// Stand-in for the maker's OWL ART API (no registry serves it): statements read from a Sesame 2 repository.
package it.uniroma2.art.owlart.navigation;

import it.uniroma2.art.owlart.exceptions.ModelAccessException;
import it.uniroma2.art.owlart.model.ARTStatement;
import it.uniroma2.art.owlart.sesame2impl.model.ARTStatementSesame2Impl;

import org.openrdf.model.Statement;
import org.openrdf.repository.RepositoryException;
import org.openrdf.repository.RepositoryResult;

public class ARTStatementIterator {

	private final RepositoryResult<Statement> result;

	public ARTStatementIterator(RepositoryResult<Statement> result) {
		this.result = result;
	}

	public boolean hasNext() throws ModelAccessException {
		try {
			return result.hasNext();
		} catch (RepositoryException e) {
			throw new ModelAccessException(e);
		}
	}

	public ARTStatement next() throws ModelAccessException {
		try {
			return new ARTStatementSesame2Impl(result.next());
		} catch (RepositoryException e) {
			throw new ModelAccessException(e);
		}
	}

	public void close() throws ModelAccessException {
		try {
			result.close();
		} catch (RepositoryException e) {
			throw new ModelAccessException(e);
		}
	}
}
