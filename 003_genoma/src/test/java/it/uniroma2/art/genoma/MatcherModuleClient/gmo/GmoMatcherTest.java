/*
 * Runs GmoMatcher through MatcherDictionary on the example endpoints in two settings. First it
 * runs alone, where only graph structure can align differently named entities. Then it runs with
 * two parents whose alignments push a chosen pair to the top score.
 */
package it.uniroma2.art.genoma.MatcherModuleClient.gmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import it.uniroma2.art.genoma.AlignmentTools.EntityAlignment;
import it.uniroma2.art.genoma.AlignmentTools.OntoResource;
import it.uniroma2.art.genoma.ComposerAggregator.MatcherConfiguration;
import it.uniroma2.art.genoma.ComposerAggregator.MatcherNode;
import it.uniroma2.art.genoma.Endpoints;
import it.uniroma2.art.genoma.MatcherModuleClient.MatcherDictionary;
import it.uniroma2.art.genoma.MatcherModuleClient.MatcherReturn;
import it.uniroma2.art.genoma.MatcherModuleClient.MatchersTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class GmoMatcherTest {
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

	private static Collection<EntityAlignment> run(String options, ArrayList<Collection<EntityAlignment>> in) {
		MatcherNode node = new MatcherNode(0, "GmoMatcher", 1, options);
		if (in != null)
			node.setInputSimMatrix(in);
		MatcherReturn r = MatcherDictionary.getMatcher(node, mc).execute();
		// Failing here shows the matcher's error message instead of a later empty-result
		// assertion.
		assertFalse(r.getErrorMessage(), r.IsError());
		return r.getSimMatrix();
	}

	/** The local name of the best counterpart of the entity of the first resource named n1. */
	private static String best(Collection<EntityAlignment> out, String n1) {
		EntityAlignment best = null;
		// The strict comparison keeps the first of equally scored pairs; if n1 has no pair, the
		// final line throws a NullPointerException.
		for (EntityAlignment a : out)
			if (a.getEntity1().getLocalName().equals(n1) && (best == null || a.getSimilarityValue() > best.getSimilarityValue()))
				best = a;
		return best.getEntity2().getLocalName();
	}

	@Test
	public void structureAlignsEntitiesWhoseNamesDiffer() {
		Collection<EntityAlignment> out = run("", null);
		// The expected count is nine class pairs plus one datatype property pair and one object
		// property pair, each between entities of the same category.
		assertEquals("3 x 3 classes, 1 x 1 datatype and object properties", 11, out.size());
		for (EntityAlignment a : out)
			assertEquals("same kind", a.getEntity1().getCategory(), a.getEntity2().getCategory());
		String[][] expected = { { "Person", "Human" }, { "Author", "Writer" }, { "Book", "Book" }, { "title", "bookTitle" },
				{ "writes", "wrote" } };
		for (String[] e : expected)
			assertEquals(e[0], e[1], best(out, e[0]));
		// incI also outputs instance pairs, so one more pair is expected, dante~alighieri.
		out = run("incI", null);
		assertEquals(12, out.size());
		assertEquals("alighieri", best(out, "dante"));
	}

	@Test
	public void parentsAlignmentChangesTheResult() {
		// These URIs name the Book and Human entities of the two example ontologies.
		OntoResource book = new OntoResource("http://example.org/library#Book", "Book", null, null, OntoResource.CLASS);
		OntoResource human = new OntoResource("http://example.org/bookshop#Human", "Human", null, null, OntoResource.CLASS);
		ArrayList<Collection<EntityAlignment>> in = new ArrayList<>();
		in.add(new ArrayList<>(Arrays.asList(new EntityAlignment(book, human, '=', 0.6))));
		// The two parents' 0.6 and 0.4 sum to 1, so x0 is min(1, 1) = 1. Each round then gives 1 +
		// (1 - 1) * s = 1, whatever the structure says.
		in.add(new ArrayList<>(Arrays.asList(new EntityAlignment(book, human, '=', 0.4))));
		Collection<EntityAlignment> out = run("", in);
		assertEquals("summed parents' values", 1, MatchersTest.sim(out, "Book", "Human"), 1e-9);
		// Book now prefers Human, while Author, which has no input, still goes to Writer.
		assertEquals("Human", best(out, "Book"));
		assertEquals("Writer", best(out, "Author"));
	}
}
