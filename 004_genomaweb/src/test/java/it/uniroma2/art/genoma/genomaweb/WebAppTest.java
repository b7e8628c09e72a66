/*
 * Runs the web application from src/main/webapp in Jetty on a loopback port and calls its servlets
 * over HTTP. Before the server starts, one result and one engine are saved to resultset.xml and
 * engineset.xml under target/genoma, and then both sets are loaded from empty temporary files. The
 * first test checks that both entries are still found and still written in those files. The
 * formatter tests write small RDF/XML ontologies into the shared temporary folder and compare the
 * JSON the servlet returns. The download test sends relations and then reads them back as
 * owl:sameAs triples with a second request on the same cookie-keeping client.
 */
package it.uniroma2.art.genoma.genomaweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import it.uniroma2.art.genoma.DataManagement.AlignmentResultSet;
import it.uniroma2.art.genoma.DataManagement.Engine;
import it.uniroma2.art.genoma.DataManagement.EnginesSet;
import it.uniroma2.art.genoma.DataManagement.Result;

import com.google.gson.JsonParser;

import it.uniroma2.art.genoma.genomaweb.alignmenttools.graphs.OwlFormatter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.net.CookieManager;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.eclipse.jetty.ee8.webapp.WebAppContext;
import org.eclipse.jetty.server.Server;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.util.Values;
import org.eclipse.rdf4j.model.vocabulary.OWL;
import org.eclipse.rdf4j.rio.RDFFormat;
import org.eclipse.rdf4j.rio.Rio;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The web application in Jetty on a loopback port; its genoma.properties (test resources) names target/genoma. */
public class WebAppTest {
	/**
	 * It is class-wide, so every test's ontology files share one folder, and the names library,
	 * bookshop and outer must not repeat.
	 */
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	private static Server server;
	/**
	 * send appends servlet paths straight onto base, so it must end in a slash; resultId is the id
	 * of the result stored in start and removed in stop.
	 */
	private static String base, resultId;
	/**
	 * These are the files the first test inspects; start deletes them first so each run writes
	 * them fresh.
	 */
	private static final File RESULTS = new File("target/genoma/resultset.xml"), ENGINES = new File("target/genoma/engineset.xml");
	/**
	 * JUnit makes a new instance for each test, so each test gets its own client, and its
	 * CookieManager carries the session from one call to the next within that test.
	 */
	private final HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

	/** Writes an RDF/XML ontology with base http://example.org/NAME and gives its file URL. */
	static String onto(TemporaryFolder dir, String name, String classes) throws Exception {
		// TemporaryFolder.newFile fails when the name is already taken, so each caller passes its
		// own name.
		File f = dir.newFile(name + ".rdf");
		Files.writeString(f.toPath(), "<rdf:RDF xmlns:rdf='http://www.w3.org/1999/02/22-rdf-syntax-ns#' xmlns:rdfs='http://www.w3.org/2000/01/rdf-schema#'"
				+ " xmlns:owl='http://www.w3.org/2002/07/owl#' xml:base='http://example.org/" + name + "'><owl:Ontology rdf:about=''/>" + classes + "</rdf:RDF>");
		return f.toURI().toString();
	}

	@BeforeClass
	public static void start() throws Exception {
		// Makes sure target/genoma exists and removes files left by an earlier run.
		RESULTS.getParentFile().mkdirs();
		RESULTS.delete();
		ENGINES.delete();
		// Loading runs before init opens RESULTS for writing; saveRepositoryToFile then writes the
		// added result into it. The engine set below follows the same order.
		AlignmentResultSet.loadRepositoryFromFile(RESULTS.getPath());
		AlignmentResultSet.init(new FileOutputStream(RESULTS));
		// The id comes from the Result object itself and is kept for the assertions and for the
		// removal in stop.
		Result res = new Result("http://example.org/library", "http://example.org/bookshop", "file:///engine.xml", "file:///genoma");
		resultId = res.getAlignmentId();
		AlignmentResultSet.addResult(resultId, res);
		AlignmentResultSet.saveRepositoryToFile();
		EnginesSet.loadRepositoryFromFile(ENGINES.getPath());
		EnginesSet.init(new FileOutputStream(ENGINES));
		EnginesSet.addEngine(new Engine("engine.xml"));
		EnginesSet.saveRepositoryToFile();
		// After saving, both sets are loaded from new empty temporary files, which leaves the
		// target/genoma files as they were written above.
		AlignmentResultSet.loadRepositoryFromFile(tmp.newFile().getPath());
		EnginesSet.loadRepositoryFromFile(tmp.newFile().getPath());

		server = new Server(new InetSocketAddress("127.0.0.1", 0));
		WebAppContext web = new WebAppContext("src/main/webapp", "/");
		// The compiled main classes join the webapp's class path, and parent-first loading makes
		// the webapp use the test's copies of shared classes, so static sets such as
		// AlignmentResultSet are the ones the test reads.
		web.setExtraClasspath("target/classes");
		web.setParentLoaderPriority(true);
		server.setHandler(web);
		server.start();
		base = server.getURI().toString();
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
		// Drops the stored result from the shared result set once the server is down.
		AlignmentResultSet.removeResult(resultId);
	}

	/**
	 * Builds a query from name/value pairs, with values URL-encoded as UTF-8 and names left as
	 * given; for example ("a", "x y") gives a=x+y. A GET carries the query after '?' (a bare '?'
	 * when there are no pairs), and a POST sends it as a form body.
	 */
	private HttpResponse<String> send(String path, boolean post, String... params) throws Exception {
		StringBuilder q = new StringBuilder();
		for (int i = 0; i < params.length; i += 2)
			q.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
		HttpRequest.Builder r = HttpRequest.newBuilder(URI.create(base + path + (post ? "" : "?" + q)));
		if (post)
			r.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(q.toString()));
		return http.send(r.build(), HttpResponse.BodyHandlers.ofString());
	}

	@Test
	public void configLoadsTheResultAndEngineSetsAndKeepsTheirFiles() throws Exception {
		// Both in-memory lookups and both files written in start must still hold their entries.
		assertNotNull(AlignmentResultSet.getResult(resultId));
		assertNotNull(EnginesSet.getEngine("engine.xml"));
		assertTrue(Files.readString(RESULTS.toPath()).contains(resultId));
		assertTrue(Files.readString(ENGINES.toPath()).contains("engine.xml"));
	}

	/**
	 * One property entry of the comparison JSON for an rdfs property; for example item("label",
	 * "Book", 1) gives the rdfs#label property with value ["Book"] and ontology 1.
	 */
	private static String item(String prop, String value, int ontology) {
		return "{\"property\":\"http://www.w3.org/2000/01/rdf-schema#" + prop + "\",\"value\":[\"" + value + "\"],\"ontology\":" + ontology + "}";
	}

	@Test
	public void formatterAnswersHierarchiesAndPropertyComparison() throws Exception {
		// library has Work, and Book as a subclass of Work; Book carries a label, a comment and a
		// SKOS altLabel.
		String a = onto(tmp, "library", "<owl:Class rdf:ID='Work'><rdfs:label>Work</rdfs:label></owl:Class><owl:Class rdf:ID='Book'>"
				+ "<rdfs:subClassOf rdf:resource='#Work'/><rdfs:label>Book</rdfs:label><rdfs:comment>lend</rdfs:comment>"
				+ "<skos:altLabel xmlns:skos='http://www.w3.org/2004/02/skos/core#'>novel</skos:altLabel></owl:Class>");
		String b = onto(tmp, "bookshop", "<owl:Class rdf:ID='Book'><rdfs:label>Book</rdfs:label><rdfs:comment>sell</rdfs:comment></owl:Class>");
		// Expected hierarchy: owl:Thing over Work over Book, with Book listing Work among its
		// parents, followed by the array [[1],[],[]].
		String tree = "[{\"name\":\"owl:Thing\",\"children\":[{\"name\":\"Work\",\"children\":[{\"name\":\"Book\",\"children\":[],\"parents\":[\"Work\"]}],"
				+ "\"parents\":[]}],\"parents\":[]},[[1],[],[]]]";
		// jspPage embeds the JSON in the page's pre element, while jsScript returns the same JSON
		// as the whole body.
		String page = send("OntologyFormatterServlet", false, "requestSentBy", "jspPage", "ontologyURL", a).body();
		assertTrue(page, page.contains("<pre id=\"formattedOntology\">" + tree + "</pre>"));
		assertEquals(tree, send("OntologyFormatterServlet", false, "requestSentBy", "jsScript", "which", "A", "ontologyURL", a).body());
		assertTrue(send("OntologyFormatterServlet", false, "requestSentBy", "jsScript", "which", "B", "ontologyURL", b).body()
				.startsWith("[{\"name\":\"owl:Thing\",\"children\":[{\"name\":\"Book\""));
		// ontologyURLs is a JSON pair. The answer sorts Book's properties into identicals (same
		// label), diffValues (comment lend against sell) and missValues (the altLabel found only
		// in the first ontology, paired with "missing").
		String props = send("OntologyFormatterServlet", false, "requestSentBy", "getProperties", "resource", "Book", "ontologyURLs",
				"{\"first\":\"" + a + "\",\"second\":\"" + b + "\"}").body();
		// Gson parses and reprints the body so that whitespace cannot upset the exact string
		// comparison.
		assertEquals("{\"first\":{\"first\":\"identicals\",\"second\":[{\"first\":" + item("label", "Book", 1) + ",\"second\":" + item("label", "Book", 2)
				+ "}]},\"second\":{\"first\":\"diffValues\",\"second\":[{\"first\":" + item("comment", "lend", 1) + ",\"second\":" + item("comment", "sell", 2)
				+ "}]},\"third\":{\"first\":\"missValues\",\"second\":[{\"first\":"
				+ "{\"property\":\"http://www.w3.org/2004/02/skos/core#altLabel\",\"value\":[\"novel\"],\"ontology\":1},\"second\":\"missing\"}]}}", JsonParser.parseString(props).toString());
		// A posted mapping is echoed back with +success appended.
		assertEquals("Book-Book+success", send("OntologyFormatterServlet", true, "mapping", "Book-Book").body().trim());
	}

	@Test
	public void formatterKeepsOuterSuperclassesAndRefusesBadDocuments() throws Exception {
		// Book's superclass lies in another namespace, yet the tree must still show it by its
		// local name Work, under owl:Thing.
		String a = onto(tmp, "outer", "<owl:Class rdf:ID='Book'><rdfs:label>Book</rdfs:label><rdfs:subClassOf rdf:resource='http://example.org/other#Work'/></owl:Class>");
		// plain has no owl:Ontology, broken stops in the middle of an element, and foreign is XML
		// that is not RDF.
		File plain = tmp.newFile("plain.rdf"), broken = tmp.newFile("broken.rdf"), foreign = tmp.newFile("foreign.xml");
		String rdf = "<rdf:RDF xmlns:rdf='http://www.w3.org/1999/02/22-rdf-syntax-ns#' xmlns:rdfs='http://www.w3.org/2000/01/rdf-schema#' xmlns:owl='http://www.w3.org/2002/07/owl#'>";
		Files.writeString(plain.toPath(), rdf + "<owl:Class rdf:ID='Book'><rdfs:label>Book</rdfs:label></owl:Class></rdf:RDF>");
		Files.writeString(broken.toPath(), rdf + "<owl:Class rdf:ID='Book'>");
		Files.writeString(foreign.toPath(), "<catalog/>");
		String tree = "[{\"name\":\"owl:Thing\",\"children\":[{\"name\":\"Work\",\"children\":[{\"name\":\"Book\",\"children\":[],\"parents\":[\"Work\"]}],"
				+ "\"parents\":[]}],\"parents\":[]},[[1],[],[]]]";
		assertTrue(send("OntologyFormatterServlet", false, "requestSentBy", "jspPage", "ontologyURL", a).body().contains(tree));
		// the second ontology declares no owl:Ontology: its classes have the file's own base
		String props = send("OntologyFormatterServlet", false, "requestSentBy", "getProperties", "resource", "Book", "ontologyURLs",
				"{\"first\":\"" + a + "\",\"second\":\"" + plain.toURI() + "\"}").body();
		assertEquals("{\"first\":{\"first\":\"identicals\",\"second\":[{\"first\":" + item("label", "Book", 1) + ",\"second\":" + item("label", "Book", 2)
				+ "}]},\"second\":{\"first\":\"diffValues\",\"second\":[]},\"third\":{\"first\":\"missValues\",\"second\":[]}}", JsonParser.parseString(props).toString());
		assertEquals(tree, send("OntologyFormatterServlet", false, "requestSentBy", "jsScript", "which", "A", "ontologyURL", a).body());
		// A malformed document makes the page request answer HTTP 500.
		assertEquals(500, send("OntologyFormatterServlet", false, "requestSentBy", "jspPage", "ontologyURL", broken.toURI().toString()).statusCode());
		try {
			// Called directly, the formatter must raise IOException for a document that is not
			// RDF.
			OwlFormatter.owlToJSonGraphHierarchy(foreign.toURI().toString());
			fail();
		} catch (IOException expected) {
		}
		// The echoed mapping has its < escaped as &lt;.
		assertEquals("A&lt;B+success", send("OntologyFormatterServlet", true, "mapping", "A<B").body().trim());
	}

	@Test
	public void downloadGivesTheKeptRelationsAsSameAs() throws Exception {
		// There are two rounds, the first sending by POST and the second by GET. Each round's
		// download must hold exactly one triple, that round's relation, so the second send
		// replaces the first.
		String urls = "{\"first\":\"http://example.org/library\",\"second\":\"http://example.org/bookshop\"}";
		for (boolean post : new boolean[] { true, false }) {
			String relation = post ? "Book" : "Work";
			// The response is ignored: the following parameterless GET on the same cookie-keeping
			// client must return what was just sent.
			send("DownloadMatchingServlet", post, "requestSentBy", "sendRawMatching", "ontologyURLs", urls, "relationsList", "[[\"" + relation + "\",\"Book\"]]");
			HttpResponse<String> file = send("DownloadMatchingServlet", false);
			assertEquals("attachment; filename=\"MatchingAcceptanceOntology.xml\"", file.headers().firstValue("Content-Disposition").get());
			Model model = Rio.parse(new StringReader(file.body()), "", RDFFormat.RDFXML);
			assertEquals(1, model.size());
			// Each name is joined to its ontology URL with '#'; for example, Work and Book give
			// library#Work owl:sameAs bookshop#Book.
			assertTrue(model.contains(Values.iri("http://example.org/library#" + relation), OWL.SAMEAS, Values.iri("http://example.org/bookshop#Book")));
		}
	}
}
