/*
 * Drives the Composer over a two-node matcher graph against the example endpoints, which start
 * once per class. It checks the alignment, graph, log and result-set output of a completed run and
 * of a failed run. It then saves and reloads an architecture, a configuration, and the result and
 * engine sets. Each run writes to in-memory streams that config refills, so the assertions see
 * only that run's output.
 */
package it.uniroma2.art.genoma.ComposerAggregator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import it.uniroma2.art.genoma.ComposerAggregator.MatcherConfiguration.FileType;
import it.uniroma2.art.genoma.DataManagement.AlignmentResultSet;
import it.uniroma2.art.genoma.DataManagement.Engine;
import it.uniroma2.art.genoma.DataManagement.EnginesSet;
import it.uniroma2.art.genoma.DataManagement.Result;
import it.uniroma2.art.genoma.Endpoints;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ComposerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * Receives what AlignmentResultSet writes once config passes it to init.
	 */
	private final ByteArrayOutputStream resultSet = new ByteArrayOutputStream();
	/**
	 * Holds one stream per FileType, replaced on each config call; text reads a stream back as a
	 * string.
	 */
	private final Map<FileType, OutputStream> files = new EnumMap<>(FileType.class);

	@BeforeClass
	public static void start() {
		Endpoints.start();
	}

	@AfterClass
	public static void stop() {
		Endpoints.stop();
	}

	/** A recorded result and its configuration over the two example endpoints, writing to memory. */
	private MatcherConfiguration config(Result res) throws Exception {
		for (FileType type : FileType.values())
			files.put(type, new ByteArrayOutputStream());
		// The result is registered under the same alignment id that the configuration receives
		// next, before any matching runs.
		AlignmentResultSet.init(resultSet);
		AlignmentResultSet.addResult(res.getAlignmentId(), res);
		return new MatcherConfiguration(res.getAlignmentId(), Endpoints.resource("library"), Endpoints.resource("bookshop"), null, null, files);
	}

	private static Result result(String engine) throws Exception {
		// Only the engine file name varies between the tests.
		return new Result("http://example.org/library", "http://example.org/bookshop", "file:///engines/" + engine, "file:///base");
	}

	private Result runTwoNodes(String engine, String options) throws Exception {
		Result res = result(engine);
		MatcherConfiguration mc = config(res);
		// Node 0 carries the options under test with weight 0.5. Node 1, a GraphExtractor of
		// weight 1, is joined to it by an arch from 0 to 1.
		mc.getGraph().addNode(new MatcherNode(0, "NgramCompareMatcher", 0.5, options));
		mc.getGraph().addNode(new MatcherNode(1, "GraphExtractor", 1));
		mc.getGraph().addArch(new GraphArch(0, 1));
		new Composer(mc).startMatching();
		return res;
	}

	private String text(FileType type) {
		return files.get(type).toString();
	}

	@Test
	public void twoNodeGraphWritesAlignmentGraphLogAndStatus() throws Exception {
		// With all three weights and an n-gram size of 3, Person and Human are expected at 0.5 in
		// the alignment file, and the log is expected to report 11 alignments from the extractor.
		Result res = runTwoNodes("two.xml", "iw:1-lw:1-cw:1-ngram:3");
		assertEquals("Completed", res.getStatus());
		assertTrue(res.getStartDate() != null && res.getEndDate() != null);
		assertTrue(text(FileType.RES_FILE), text(FileType.RES_FILE).contains("<entity1 rdf:resource='http://example.org/library#Person'/>\n"
				+ "      <entity2 rdf:resource='http://example.org/bookshop#Human'/>\n"
				+ "      <measure rdf:datatype='http://www.w3.org/2001/XMLSchema#float'>0.5</measure>"));
		assertTrue(text(FileType.GRAPH_FILE).contains("<classnames>[\"Author\",\"Book\",\"Person\",\"\",\"Book\",\"Human\",\"Writer\",\"\"]</classnames>"));
		assertTrue(text(FileType.LOG_FILE), text(FileType.LOG_FILE).contains("Graph Extractor ended: 11 alignments"));
		assertTrue(resultSet.toString().contains("<status>Completed</status>"));
	}

	@Test
	public void failingNodeEndsTheRunInErrorWithoutGraph() throws Exception {
		// Without a cw weight the NgramCompareMatcher node errors. The run then ends in Error with
		// no graph file and an empty alignment file, yet it still records its end date.
		Result res = runTwoNodes("failing.xml", "iw:1-lw:1");
		assertEquals("Error", res.getStatus());
		assertNull(res.getGraphFile());
		assertNotNull(res.getEndDate());
		assertTrue(text(FileType.LOG_FILE).contains("Error: No Comment Weight Found"));
		assertEquals("", text(FileType.RES_FILE));
	}

	@Test
	public void architectureConfigurationAndSetsAreSavedAndLoaded() throws Exception {
		MatcherConfiguration mc = new MatcherConfiguration("cfg", Endpoints.resource("library"), Endpoints.resource("bookshop"), null, null,
				new HashMap<>());
		mc.getGraph().addNode(new MatcherNode(0, "StringEqualityMatcher", 0.5, "iw:1-lw:1"));
		mc.getGraph().addNode(new MatcherNode(1, "GraphExtractor", 1));
		mc.getGraph().addArch(new GraphArch(0, 1));
		String arch = tmp.newFile().getPath();
		mc.saveArchitecture(arch);
		// This configuration has no resources or streams, so loadArchitecture alone supplies its
		// graph.
		MatcherConfiguration loaded = new MatcherConfiguration("other", null, null, null, null, null);
		loaded.loadArchitecture(arch);
		assertEquals("[0 StringEqualityMatcher, 1 GraphExtractor]", loaded.getGraph().getNodes().toString());
		assertEquals("iw:1-lw:1", loaded.getGraph().getNodes().get(0).getOptions());
		// The single arch reappears as the 1 at row 0, column 1.
		assertArrayEquals(new int[][] { { 0, 1 }, { 0, 0 } }, loaded.getGraph().getAdjacencyMatrix());
		Composer composer = new Composer(mc);
		String conf = tmp.newFile().getPath();
		composer.saveConfiguration(conf);
		// The configuration round trip is only required not to throw.
		composer.loadConfiguration(conf);

		File results = new File(tmp.getRoot(), "resultset.xml"), engines = new File(tmp.getRoot(), "engineset.xml");
		// Each set is loaded from a file that is not yet written, initialised on a stream to that
		// file, filled and saved. The later loads return true and find the saved entry, which
		// shows the write reached that path.
		AlignmentResultSet.loadRepositoryFromFile(results.getPath());
		AlignmentResultSet.init(new FileOutputStream(results));
		Result res = result("saved.xml");
		res.setStatus("Completed");
		AlignmentResultSet.addResult(res.getAlignmentId(), res);
		AlignmentResultSet.saveRepositoryToFile();
		EnginesSet.loadRepositoryFromFile(engines.getPath());
		EnginesSet.init(new FileOutputStream(engines));
		EnginesSet.addEngine(new Engine("saved.xml"));
		EnginesSet.saveRepositoryToFile();
		assertTrue(AlignmentResultSet.loadRepositoryFromFile(results.getPath()));
		assertEquals("Completed", AlignmentResultSet.getResult(res.getAlignmentId()).getStatus());
		assertTrue(EnginesSet.loadRepositoryFromFile(engines.getPath()));
		assertEquals("saved.xml", EnginesSet.getEngine("saved.xml").getId());
	}
}
