/*
 * Drives MatchingServlet.doPost from end to end. A loopback Fuseki server serves two example
 * datasets as SPARQL endpoints, and a temporary folder with engines, results and logs subfolders
 * becomes the repository. A two-node engine is saved there as XML. Form fields reach the servlet
 * through a dynamic proxy request whose getParameter reads a map, and the page it writes is caught
 * through a proxy response's getWriter. The first post must start matching in the background, and
 * a second post with a base path outside the repository must be refused without writing anything.
 * The test then polls the first stored result until it ends and checks the files it produced.
 */
package it.uniroma2.art.genoma.genomaweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.uniroma2.art.genoma.ComposerAggregator.GraphArch;
import it.uniroma2.art.genoma.ComposerAggregator.MatcherConfiguration;
import it.uniroma2.art.genoma.ComposerAggregator.MatcherNode;
import it.uniroma2.art.genoma.DataManagement.AlignmentResultSet;
import it.uniroma2.art.genoma.DataManagement.Result;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.jena.fuseki.main.FusekiServer;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.sparql.core.DatasetGraph;
import org.apache.jena.sparql.core.DatasetGraphFactory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MatchingServletTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Reads a Turtle file from the sibling 003_genoma examples folder into a new transactional
	 * in-memory dataset; the relative path resolves against the working directory.
	 */
	private static DatasetGraph load(String name) {
		DatasetGraph ds = DatasetGraphFactory.createTxnMem();
		RDFDataMgr.read(ds, "../003_genoma/examples/" + name + ".ttl");
		return ds;
	}

	@Test
	public void formPostRunsTheEngineInTheBackground() throws Exception {
		// Port 0 lets the server pick a free port, which getPort reads back for the endpoint URLs;
		// loopback keeps it on the local interface.
		FusekiServer fuseki = FusekiServer.create().loopback(true).port(0).add("/library", load("library")).add("/bookshop", load("bookshop"))
				.build().start();
		try {
			File base = tmp.newFolder("genoma");
			// Config.repositoryPath is static, so the servlet works in the temporary folder; the
			// results and logs subfolders are where the later assertions look for the output
			// files.
			Config.repositoryPath = base.getPath();
			for (String dir : new String[] { "engines", "results", "logs" })
				new File(base, dir).mkdir();
			// Engine graph: node 0 (StringEqualityMatcher) feeds node 1 (GraphExtractor) through
			// arch 0 to 1, which is why the log must later report that the Graph Extractor ended.
			MatcherConfiguration engine = new MatcherConfiguration("engine", null, null, null, null, null);
			engine.getGraph().addNode(new MatcherNode(0, "StringEqualityMatcher", 1, "iw:1-lw:1"));
			engine.getGraph().addNode(new MatcherNode(1, "GraphExtractor", 1));
			engine.getGraph().addArch(new GraphArch(0, 1));
			engine.saveArchitecture(base + "/engines/engine.xml");
			// The result set is given a ByteArrayOutputStream as its output, so whatever it writes
			// there stays in memory.
			AlignmentResultSet.init(new ByteArrayOutputStream());

			String endpoint = "http://localhost:" + fuseki.getPort() + "/";
			// Flat name/value pairs that the loop below folds into the form map; the server, user,
			// password and reference alignment fields are left empty.
			String[] fields = { "engine", "engine.xml", "ontology1", "http://example.org/library", "ontology2", "http://example.org/bookshop",
					"sparqlEndpointOntology1", endpoint + "library/sparql", "sparqlEndpointOntology2", endpoint + "bookshop/sparql",
					"lexicalization", "http://www.w3.org/2000/01/rdf-schema", "language", "en", "owlimserver", "", "owlimuser", "",
					"owlimpassword", "", "refalignmentpath", "", "basepath", base.getPath() };
			Map<String, String> form = new HashMap<>();
			for (int i = 0; i < fields.length; i += 2)
				form.put(fields[i], fields[i + 1]);
			StringWriter page = new StringWriter();
			// Each proxy answers one method: getParameter looks up the form map and getWriter
			// wraps the shared StringWriter, while every other call returns null.
			HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
					new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> m.getName().equals("getParameter") ? form.get(a[0]) : null);
			HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
					new Class<?>[] { HttpServletResponse.class }, (p, m, a) -> m.getName().equals("getWriter") ? new PrintWriter(page) : null);
			new MatchingServlet().doPost(request, response);
			// The page itself is the failure message, so a failing run shows what the servlet
			// wrote.
			assertTrue(page.toString(), page.toString().contains("<li>Engine:engine.xml</li>"));
			// a base path outside the genoma folder is refused before any file is written
			File outside = tmp.newFolder("outside");
			new File(outside, "results").mkdir();
			// The same proxies are reused: only the basepath entry changes, and the captured page
			// is emptied first.
			form.put("basepath", outside.getPath());
			page.getBuffer().setLength(0);
			new MatchingServlet().doPost(request, response);
			assertTrue(page.toString(), page.toString().contains("Error:The base path must lie inside"));
			// An empty results folder shows that the refusal came before any result file was
			// written.
			assertEquals(0, new File(outside, "results").list().length);

			// Polls every 100 ms for up to 300 rounds (about 30 seconds) and stops early on
			// Completed or Error, so a failed run is reported by the next assertion rather than by
			// running out the clock.
			Result res = AlignmentResultSet.getResult(AlignmentResultSet.getKeySet().iterator().next());
			for (int i = 0; i < 300 && !"Completed".equals(res.getStatus()) && !"Error".equals(res.getStatus()); i++)
				Thread.sleep(100);
			assertEquals("Completed", res.getStatus());
			String id = res.getAlignmentId();
			// the log is written after the status is set
			for (int i = 0; i < 100 && new File(base, "logs/" + id + ".log").length() == 0; i++)
				Thread.sleep(100);
			// Each output file is named by the alignment id: an .rdf file holding alignment cells,
			// an .xml file holding the class matrix, and the log.
			assertTrue(Files.readString(new File(base, "results/" + id + ".rdf").toPath()).contains("<Cell>"));
			assertTrue(Files.readString(new File(base, "results/" + id + ".xml").toPath()).contains("<classmatrix>"));
			assertTrue(Files.readString(new File(base, "logs/" + id + ".log").toPath()).contains("Graph Extractor ended"));
			assertTrue(res.graphFileExists());
		} finally {
			fuseki.stop();
		}
	}
}
