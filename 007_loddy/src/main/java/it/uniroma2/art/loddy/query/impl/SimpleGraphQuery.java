/*
 * Runs a graph query, held as a string, on the connection a ConnectionBean currently holds and
 * returns the resulting statements. Both setters must be called before getGraph.
 */
package it.uniroma2.art.loddy.query.impl;

import it.uniroma2.art.loddy.beans.ConnectionBean;
import it.uniroma2.art.loddy.exception.LoddyException;
import it.uniroma2.art.loddy.query.GraphQuery;
import it.uniroma2.art.owlart.exceptions.ModelAccessException;
import it.uniroma2.art.owlart.model.ARTStatement;
import it.uniroma2.art.owlart.models.TripleQueryModelHTTPConnection;

import java.util.Collection;

/**
 * Evaluates its graph query over the connection of a {@link ConnectionBean}.
 */
public class SimpleGraphQuery implements GraphQuery {

	private ConnectionBean connectionBean;
	private String query;

	public void setConnectionBean(ConnectionBean connectionBean) {
		this.connectionBean = connectionBean;
	}

	@Override
	public void setQuery(String query) {
		this.query = query;
	}

	@Override
	public Collection<ARTStatement> getGraph() throws LoddyException {
		// The bean is asked for its connection on every call, and a null connection is reported
		// with the endpoint URL.
		TripleQueryModelHTTPConnection conn = connectionBean.getConnection();
		if (conn == null)
			throw new LoddyException("not connected to " + connectionBean.getSparqlEndpointURL());
		try {
			return conn.evaluateGraphQuery(query);
		} catch (ModelAccessException e) {
			// Model access failures are wrapped so that callers handle only LoddyException.
			throw new LoddyException(e);
		}
	}

}
