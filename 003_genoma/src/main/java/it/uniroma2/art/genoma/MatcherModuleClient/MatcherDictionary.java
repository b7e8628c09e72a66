/*
 * Maps a node's matcher type name to a new matcher, giving it the configuration's two resources
 * and triple store together with the node's parent outputs and options.
 */
package it.uniroma2.art.genoma.MatcherModuleClient;

import it.uniroma2.art.genoma.AlignmentTools.EntityAlignment;
import it.uniroma2.art.genoma.ComposerAggregator.MatcherConfiguration;
import it.uniroma2.art.genoma.ComposerAggregator.MatcherNode;
import it.uniroma2.art.genoma.ComposerAggregator.MatchingResource;
import it.uniroma2.art.genoma.ComposerAggregator.TripleStore;
import it.uniroma2.art.genoma.MatcherModuleClient.gmo.GmoMatcher;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Builds the matcher of a node from its type name, the simple name of the matcher class.
 */
public class MatcherDictionary {

	/**
	 * Each call builds a new matcher; nothing is cached between nodes.
	 */
	public static Matcher getMatcher(MatcherNode node, MatcherConfiguration mc) {
		MatchingResource o1 = mc.getOntology1();
		MatchingResource o2 = mc.getOntology2();
		TripleStore ts = mc.getTripleStore();
		// The parents' outputs; when this is empty, the matcher reads the resources itself instead
		// of scoring inputs.
		ArrayList<Collection<EntityAlignment>> in = node.getInputSimMatrix();
		String opt = node.getOptions();
		// Names must match the simple class names exactly, case included; a null name throws
		// NullPointerException from the string switch.
		switch (node.getMatcherType()) {
		case "NgramCompareMatcher":
			return new NgramCompareMatcher(o1, o2, ts, in, opt);
		case "StringEqualityMatcher":
			return new StringEqualityMatcher(o1, o2, ts, in, opt);
		case "SynonymsMatcher":
			return new SynonymsMatcher(o1, o2, ts, in, opt);
		case "CosynonymsMatcher":
			return new CosynonymsMatcher(o1, o2, ts, in, opt);
		case "CustomMatcher":
			return new CustomMatcher(o1, o2, ts, in, opt);
		case "GraphExtractor":
			return new GraphExtractor(o1, o2, ts, in, opt);
		case "GmoMatcher":
			return new GmoMatcher(o1, o2, ts, in, opt);
		// Unknown names fail here rather than yielding a null matcher.
		default:
			throw new IllegalArgumentException("Unknown matcher type: " + node.getMatcherType());
		}
	}
}
