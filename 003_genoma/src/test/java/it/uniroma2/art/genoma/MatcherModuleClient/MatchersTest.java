/*
 * Runs every matcher type through MatcherDictionary on the two example endpoints and checks
 * alignment counts and the scores of known pairs. It also checks that set-up failures name the
 * missing or broken file, how options are parsed and rejected, and how the alignments of several
 * parents are combined. The configuration is built once, after the endpoints start.
 */
package it.uniroma2.art.genoma.MatcherModuleClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import it.uniroma2.art.genoma.AlignmentTools.EntityAlignment;
import it.uniroma2.art.genoma.AlignmentTools.OntoResource;
import it.uniroma2.art.genoma.ComposerAggregator.MatcherConfiguration;
import it.uniroma2.art.genoma.ComposerAggregator.MatcherNode;
import it.uniroma2.art.genoma.Endpoints;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MatchersTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	private static MatcherConfiguration mc;

	@BeforeClass
	public static void start() {
		Endpoints.start();
		mc = new MatcherConfiguration("id", Endpoints.resource("library"), Endpoints.resource("bookshop"), null, null, new HashMap<>());
	}

	@AfterClass
	public static void stop() {
		Endpoints.stop();
	}

	/** The similarity of the pair of entities with these local names. */
	public static double sim(Collection<EntityAlignment> out, String n1, String n2) {
		// The first pair matching both local names wins; if none matches, the AssertionError fails
		// the calling test.
		for (EntityAlignment a : out)
			if (a.getEntity1().getLocalName().equals(n1) && a.getEntity2().getLocalName().equals(n2))
				return a.getSimilarityValue();
		throw new AssertionError("no pair " + n1 + " " + n2);
	}

	private static MatcherReturn run(String type, String options, ArrayList<Collection<EntityAlignment>> in) {
		MatcherNode node = new MatcherNode(0, type, 1, options);
		if (in != null)
			node.setInputSimMatrix(in);
		// Errors during matching come back inside the MatcherReturn, as the later tests check; an
		// unknown type instead throws from getMatcher.
		return MatcherDictionary.getMatcher(node, mc).execute();
	}

	/** A path or URL as a '-'-free option value ('@' stands for '-'). */
	private static String opt(String value) {
		return value.replace("-", "@");
	}

	@Test
	public void everyMatcherTypeRunsThroughTheDictionary() throws Exception {
		File config = tmp.newFile("wordnet.properties");
		// A WordNet properties file and a settings XML naming it are written to the temporary
		// folder, and the WordNet matchers reach them through the settings option.
		Files.writeString(config.toPath(), "WordNet_2.0=/net/sf/extjwnl/data/wordnet/wn31/res_properties.xml\n");
		File settings = tmp.newFile("settings.xml");
		Files.writeString(settings.toPath(), "<LingResources><oSGiDir>.</oSGiDir><rootBundleDir>.</rootBundleDir><configFile>" + config
				+ "</configFile></LingResources>");
		String wordnet = "settings:" + opt(settings.toURI().toString()) + "-iw:1-lw:1";
		// The Groovy script path is resolved against the working directory.
		String script = "script:" + opt(new File("examples/custom.groovy").getAbsolutePath()) + "-iw:1-lw:1";
		// The columns are the matcher type, its options, the expected Person~Human score and the
		// expected Author~Writer score; a null score only requires the value to lie strictly
		// between 0 and 1.
		Object[][] cases = { // type, options, Person~Human, Author~Writer
				{ "NgramCompareMatcher", "iw:1-lw:1-cw:1-ngram:3", 1.0, 0.0 }, { "StringEqualityMatcher", "iw:1-lw:1", 1.0, 0.0 },
				{ "SynonymsMatcher", wordnet, 1.0, 1.0 }, { "CosynonymsMatcher", wordnet, 1.0, null }, { "CustomMatcher", script, 1.0, 0.0 } };
		for (Object[] c : cases) {
			MatcherReturn r = run((String) c[0], (String) c[1], null);
			assertFalse(c[0] + ": " + r.getErrorMessage(), r.IsError());
			// Every type is expected to return 11 pairs.
			assertEquals(c[0] + " alignments", 11, r.getSimMatrix().size());
			assertEquals((String) c[0], (double) c[2], sim(r.getSimMatrix(), "Person", "Human"), 1e-9);
			double aw = sim(r.getSimMatrix(), "Author", "Writer");
			if (c[3] != null)
				assertEquals((String) c[0], (double) c[3], aw, 1e-9);
			else
				assertTrue("cosynonyms share some synonyms: " + aw, aw > 0 && aw < 1);
			if (c[0].equals("StringEqualityMatcher")) {
				// The string-equality output is fed as the only parent of a GraphExtractor, which
				// must keep the 11 pairs and score Book~Book at exactly 1.
				Collection<EntityAlignment> out = run("GraphExtractor", "", new ArrayList<>(Arrays.asList(r.getSimMatrix()))).getSimMatrix();
				assertEquals(11, out.size());
				assertEquals(1, sim(out, "Book", "Book"), 0);
			}
		}
	}

	@Test
	public void aMatcherThatCannotBeSetUpAnswersWithTheCause() throws Exception {
		File broken = tmp.newFile("broken.groovy");
		// The parameter list is left unclosed, so the script cannot compile.
		Files.writeString(broken.toPath(), "def matchingAlgorithm( {");
		String missing = new File(tmp.getRoot(), "missing.xml").toURI().toString();
		String[][] cases = { { "SynonymsMatcher", "settings:" + opt(missing) + "-iw:1-lw:1", "missing.xml" },
				{ "CosynonymsMatcher", "settings:" + opt(missing) + "-iw:1-lw:1", "missing.xml" },
				{ "CustomMatcher", "script:" + opt(new File(tmp.getRoot(), "missing.groovy").getPath()) + "-iw:1-lw:1", "missing.groovy" },
				{ "CustomMatcher", "script:" + opt(broken.getPath()) + "-iw:1-lw:1", "broken.groovy" } };
		for (String[] c : cases) {
			MatcherReturn r = run(c[0], c[1], null);
			assertTrue(c[0] + " " + c[1], r.IsError());
			// Each error message has to name the file behind the failure.
			assertTrue(r.getErrorMessage(), r.getErrorMessage().contains(c[2]));
		}
	}

	@Test
	public void optionsAreDashSeparatedTokensAndWeightsAreRequired() throws Exception {
		// The matcher is built directly with no triple store or input matrix, since only
		// parseOptions runs. The checks show that cw may exceed 1, that incE sets inclExt, and
		// that inclInstances stays false without incI.
		StringEqualityMatcher m = new StringEqualityMatcher(mc.getOntology1(), mc.getOntology2(), null, null, "iw:0.5-lw:0.25-cw:2-incE");
		m.parseOptions();
		assertEquals(0.5, m.idWeight, 0);
		assertEquals(0.25, m.labelWeight, 0);
		assertEquals(2, m.commentWeight, 0);
		assertTrue(m.inclExt && !m.inclInstances);
		// incI adds one instance pair to the 11, dante~alighieri at 1.
		MatcherReturn withInstances = run("StringEqualityMatcher", "iw:1-lw:1-incI", null);
		assertEquals(12, withInstances.getSimMatrix().size());
		assertEquals(1, sim(withInstances.getSimMatrix(), "dante", "alighieri"), 0);
		// A missing iw weight, a non-numeric iw, and an n-gram matcher without cw must each end in
		// error with an empty matrix.
		for (String[] bad : new String[][] { { "StringEqualityMatcher", "lw:1" }, { "StringEqualityMatcher", "iw:x-lw:1" },
				{ "NgramCompareMatcher", "iw:1-lw:1-ngram:3" } }) {
			MatcherReturn r = run(bad[0], bad[1], null);
			assertTrue(bad[1], r.IsError());
			assertTrue(r.getSimMatrix().isEmpty());
		}
		try {
			run("NoSuchMatcher", "", null);
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void parentsAlignmentsAreSummedThenScoredAndNormalized() {
		OntoResource a = new OntoResource("u:a", "Book", null, null, OntoResource.CLASS);
		OntoResource b = new OntoResource("u:b", "Book", null, null, OntoResource.CLASS);
		OntoResource c = new OntoResource("u:c", "Shelf", null, null, OntoResource.CLASS);
		ArrayList<Collection<EntityAlignment>> in = new ArrayList<>();
		// The two parents align a~b at 0.5 and 0.3 and a~c at 0.4. String equality then returns
		// Book~Book at their sum 0.8, and Book~Shelf at 0 despite its 0.4 input.
		in.add(new ArrayList<>(Arrays.asList(new EntityAlignment(a, b, '=', 0.5), new EntityAlignment(a, c, '=', 0.4))));
		in.add(new ArrayList<>(Arrays.asList(new EntityAlignment(a, b, '=', 0.3))));
		Collection<EntityAlignment> out = run("StringEqualityMatcher", "iw:1-lw:1", in).getSimMatrix();
		assertEquals(2, out.size());
		assertEquals(0.8, sim(out, "Book", "Book"), 1e-9);
		assertEquals(0, sim(out, "Book", "Shelf"), 0);
		in.add(new ArrayList<>(Arrays.asList(new EntityAlignment(a, b, '=', 0.8))));
		// A third parent adds 0.8 to a~b, raising its sum to 1.6. GraphExtractor then gives that
		// pair 1 and Book~Shelf 0.4 / 1.6 = 0.25, each sum divided by the largest.
		out = run("GraphExtractor", "", in).getSimMatrix();
		assertEquals(1, sim(out, "Book", "Book"), 1e-9);
		assertEquals(0.4 / 1.6, sim(out, "Book", "Shelf"), 1e-9);
	}
}
