package it.uniroma2.art.genoma.MatcherModuleClient;

import it.uniroma2.art.genoma.AlignmentTools.EntityAlignment;
import it.uniroma2.art.genoma.ComposerAggregator.MatchingResource;
import it.uniroma2.art.genoma.ComposerAggregator.TripleStore;
import it.uniroma2.art.genoma.CustomExceptions.InvalidMatchingParamsException;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Scores 1 for strings equal once normalized (case, diacritics, separators, blanks), else 0; the
 * best weighted field decides, as in the n-gram matcher. Needs iw: and lw:; cw: is optional.
 */
public class StringEqualityMatcher extends Matcher {

	public StringEqualityMatcher(MatchingResource ontology1, MatchingResource ontology2, TripleStore tripleStore,
			ArrayList<Collection<EntityAlignment>> SimMatrix, String options) {
		super(ontology1, ontology2, tripleStore, SimMatrix, options);
		matcherId = "String Equality Matcher";
		alignmentId = DigestUtils.shaHex(this.ontology1.getUri() + this.ontology2.getUri() + matcherId);
	}

	@Override
	protected void parseOptions() throws InvalidMatchingParamsException {
		super.parseOptions();
		if (idWeight == -1)
			throw new InvalidMatchingParamsException("No id Weight Value");
		if (labelWeight == -1)
			throw new InvalidMatchingParamsException("No Label Weight Found");
	}

	@Override
	protected double similarityFunction(String l1, String l2, String c1, String c2, String n1, String n2) {
		// Without cw: the comment term is -1 or 0, so it never wins over the others.
		return Math.max(equal(l1, l2) * labelWeight, Math.max(equal(c1, c2) * commentWeight, equal(n1, n2) * idWeight));
	}

	@Override
	protected double similarityFunction(String l1, String l2, String n1, String n2) {
		return Math.max(equal(l1, l2) * labelWeight, equal(n1, n2) * idWeight);
	}

	@Override
	protected double similarityFunction(String n1, String n2) {
		return equal(n1, n2) * idWeight;
	}

	private static double equal(String s1, String s2) {
		return normalize(s1).equals(normalize(s2)) ? 1 : 0;
	}

	private static String normalize(String s) {
		return StringNormalizer.blankNormalisation(StringNormalizer.linkSuppression(
				StringNormalizer.diacriticSuppression(StringNormalizer.caseNormalisation(s)))).trim();
	}
}
