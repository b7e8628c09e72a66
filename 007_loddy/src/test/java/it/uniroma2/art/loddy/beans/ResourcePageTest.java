package it.uniroma2.art.loddy.beans;

import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.apache.jena.fuseki.main.FusekiServer;
import org.apache.jena.riot.RDFDataMgr;
import org.eclipse.jetty.ee8.webapp.WebAppContext;
import org.eclipse.jetty.server.Server;
import org.junit.Test;

/** The web application in Jetty on a loopback port, its connection bean pointed at an endpoint on another. */
public class ResourcePageTest {

	@Test
	public void pageShowsTheResourceOfResIDAndItsStatements() throws Exception {
		FusekiServer fuseki = FusekiServer.create().loopback(true).port(0)
				.add("/ds", RDFDataMgr.loadDatasetGraph("src/test/resources/data.ttl")).build().start();
		Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
		try {
			WebAppContext web = new WebAppContext("src/main/webapp", "/");
			web.setParentLoaderPriority(true);
			web.setThrowUnavailableOnStartupException(true);
			// the faces jar is on the test class path, not in WEB-INF/lib, where the container would find its listener
			web.addEventListener(new com.sun.faces.config.ConfigureListener());
			server.setHandler(web);
			server.start();
			// web.xml's setting is read when the connection bean is first made, at the first request
			web.setInitParameter("sparqlEndpointURL", "http://localhost:" + fuseki.getHttpPort() + "/ds/sparql");
			String page = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.getURI() + "resource.xhtml?resID=bob")).build(),
					HttpResponse.BodyHandlers.ofString()).body();
			assertTrue(page, page.contains("<h1>http://example.org/loddy/bob</h1>"));
			assertTrue(page, page.contains("http://example.org/loddy/carol") && page.contains("http://example.org/loddy/alice"));
		} finally {
			server.stop();
			fuseki.stop();
		}
	}
}
