/*
 * Tests GraphIntegratorBean against a loopback Fuseki endpoint loaded from data.ttl, reached
 * through one ConnectionBean shared by the class. Two SimpleGraphQuery sources bound to that
 * connection give bob's outgoing statements and the statements that point at bob. The integrated
 * graph must list the first source's statements before the second's and must return the same
 * collection on each call. A malformed query must come out as LoddyException.
 */
package it.uniroma2.art.loddy.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import it.uniroma2.art.loddy.beans.ConnectionBean;
import it.uniroma2.art.loddy.exception.LoddyException;
import it.uniroma2.art.loddy.query.impl.SimpleGraphQuery;
import it.uniroma2.art.owlart.model.ARTStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.apache.jena.fuseki.main.FusekiServer;
import org.apache.jena.riot.RDFDataMgr;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class GraphIntegratorBeanTest {

	private static final String EX = "http://example.org/loddy/", KNOWS = "http://xmlns.com/foaf/0.1/knows",
			NAME = "http://xmlns.com/foaf/0.1/name";
	private static FusekiServer fuseki;
	private static ConnectionBean connection;

	@BeforeClass
	public static void startEndpoint() {
		// Port 0 picks a free port, and getHttpPort reads it back for the endpoint URL.
		fuseki = FusekiServer.create().loopback(true).port(0)
				.add("/ds", RDFDataMgr.loadDatasetGraph("src/test/resources/data.ttl")).build().start();
		connection = new ConnectionBean();
		connection.setSparqlEndpointURL("http://localhost:" + fuseki.getHttpPort() + "/ds/sparql");
		// Connecting once here lets every query share the connection; stopEndpoint closes it
		// before stopping the server.
		connection.connect();
	}

	@AfterClass
	public static void stopEndpoint() {
		connection.close();
		fuseki.stop();
	}

	private static SimpleGraphQuery query(String query) {
		SimpleGraphQuery q = new SimpleGraphQuery();
		q.setConnectionBean(connection);
		q.setQuery(query);
		return q;
	}

	@Test
	public void joinsSubjectAndObjectStatementsOnce() throws LoddyException {
		GraphIntegratorBean integrator = new GraphIntegratorBean();
		integrator.setGraphSource(query("CONSTRUCT { <" + EX + "bob> ?p ?o } WHERE { <" + EX + "bob> ?p ?o }"));
		integrator.setGraphSourceToIntegrate(query("CONSTRUCT { ?s ?p <" + EX + "bob> } WHERE { ?s ?p <" + EX + "bob> }"));
		List<String> graph = new ArrayList<String>();
		for (ARTStatement st : integrator.getGraph())
			graph.add(st.getSubject().getNominalValue() + " " + st.getPredicate().getURI() + " " + st.getObject().getNominalValue());
		// The first source's two statements may come in either order, so they are compared as a
		// set; the one statement of alice knowing bob must follow them.
		assertEquals(new HashSet<String>(Arrays.asList(EX + "bob " + NAME + " Bob", EX + "bob " + KNOWS + " " + EX + "carol")),
				new HashSet<String>(graph.subList(0, 2)));
		assertEquals(Arrays.asList(EX + "alice " + KNOWS + " " + EX + "bob"), graph.subList(2, graph.size()));
		assertSame(integrator.getGraph(), integrator.getGraph());
	}

	@Test
	public void failingQueryRaisesLoddyException() {
		try {
			// The unfinished WHERE block makes the query fail, and getGraph must wrap that
			// failure.
			query("CONSTRUCT WHERE { ?s ?p").getGraph();
			fail();
		} catch (LoddyException e) {
			// expected
		}
	}
}
