/*
 * Serves the example ontologies over SPARQL from an in-process Fuseki server bound to loopback,
 * reading each dataset into transactional memory from examples/<name>.ttl. start must run before
 * resource, which reads the server's port, and stop must run afterwards.
 */
package it.uniroma2.art.genoma;

import it.uniroma2.art.genoma.ComposerAggregator.MatchingResource;

import org.apache.jena.fuseki.main.FusekiServer;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.sparql.core.DatasetGraph;
import org.apache.jena.sparql.core.DatasetGraphFactory;

/** Fuseki on a free loopback port, serving the example ontologies as /library and /bookshop. */
public class Endpoints {
	private static FusekiServer server;

	public static void start() {
		// Port 0 lets the server pick a free port, so resource reads it back with getPort.
		server = FusekiServer.create().loopback(true).port(0).add("/library", load("library")).add("/bookshop", load("bookshop")).build().start();
	}

	public static void stop() {
		server.stop();
	}

	public static MatchingResource resource(String name) {
		return new MatchingResource("http://example.org/" + name, "http://localhost:" + server.getPort() + "/" + name + "/sparql",
				MatchingResource.Lexicalization.RDFS, "en");
	}

	private static DatasetGraph load(String name) {
		DatasetGraph ds = DatasetGraphFactory.createTxnMem();
		RDFDataMgr.read(ds, "examples/" + name + ".ttl");
		return ds;
	}
}
