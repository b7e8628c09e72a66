// Stand-in for the maker's OWL ART API (no registry serves it): queries a SPARQL endpoint over HTTP through a Sesame 2 repository.
package it.uniroma2.art.owlart.models;

import it.uniroma2.art.owlart.exceptions.ModelAccessException;
import it.uniroma2.art.owlart.model.ARTStatement;
import it.uniroma2.art.owlart.sesame2impl.model.ARTStatementSesame2Impl;

import java.util.ArrayList;
import java.util.Collection;

import org.openrdf.OpenRDFException;
import org.openrdf.model.Statement;
import org.openrdf.query.QueryLanguage;
import org.openrdf.query.QueryResults;
import org.openrdf.repository.Repository;
import org.openrdf.repository.RepositoryConnection;

public class TripleQueryModelHTTPConnection {

	private final Repository repository;

	public TripleQueryModelHTTPConnection(Repository repository) {
		this.repository = repository;
	}

	/** The statements a SPARQL graph query (CONSTRUCT, DESCRIBE) yields on the endpoint. */
	public Collection<ARTStatement> evaluateGraphQuery(String query) throws ModelAccessException {
		try {
			RepositoryConnection conn = repository.getConnection();
			try {
				Collection<ARTStatement> stats = new ArrayList<ARTStatement>();
				for (Statement st : QueryResults.asList(conn.prepareGraphQuery(QueryLanguage.SPARQL, query).evaluate()))
					stats.add(new ARTStatementSesame2Impl(st));
				return stats;
			} finally {
				conn.close();
			}
		} catch (OpenRDFException e) {
			throw new ModelAccessException(e);
		}
	}

	public void disconnect() throws ModelAccessException {
		try {
			repository.shutDown();
		} catch (OpenRDFException e) {
			throw new ModelAccessException(e);
		}
	}
}
