/*
 * Scores two strings by how many character n-grams they share after lowercasing, then weights and
 * combines the label, comment and id comparisons. parseOptions first runs the superclass parsing,
 * then reads n from an "ngram:" token and rejects any weight still at -1. n stays 0 unless an
 * "ngram:" token is parsed. Each similarityFunction overload keeps the largest weighted score
 * rather than summing the scores.
 */
package it.uniroma2.art.genoma.MatcherModuleClient;

import it.uniroma2.art.genoma.AlignmentTools.EntityAlignment;
import it.uniroma2.art.genoma.ComposerAggregator.MatchingResource;
import it.uniroma2.art.genoma.ComposerAggregator.TripleStore;
import it.uniroma2.art.genoma.CustomExceptions.InvalidMatchingParamsException;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.codec.digest.DigestUtils;

public class NgramCompareMatcher extends Matcher {

	private int n;

	public NgramCompareMatcher(MatchingResource ontology1, MatchingResource ontology2, TripleStore tripleStore,
			ArrayList<Collection<EntityAlignment>> SimMatrix, String options) {

		super(ontology1, ontology2, tripleStore, SimMatrix, options);
		matcherId = "Ngram Compare Matcher";
		n = 0;
		alignmentId = DigestUtils.shaHex(this.ontology1.getUri() + this.ontology2.getUri() + matcherId);

	}

	@Override
	protected void parseOptions() throws InvalidMatchingParamsException {

		super.parseOptions();

		String[] tmp = options.split("-");
		for (String element : tmp) {
			if (element.contains("ngram:")) {
				// Takes the text after the last "ngram:" in the dash-separated token, so "ngram:
				// 3" gives n = 3; a non-numeric value throws NumberFormatException.
				n = Integer.parseInt(element.substring(element.lastIndexOf("ngram:") + "ngram:".length(), element.length()).trim());
			}
		}
		// -1 marks a weight that was never set.
		if (idWeight == -1)
			throw new InvalidMatchingParamsException("No id Weight Value");
		if (labelWeight == -1)
			throw new InvalidMatchingParamsException("No Label Weight Found");
		if (commentWeight == -1)
			throw new InvalidMatchingParamsException("No Comment Weight Found");

	}

	@Override
	protected double similarityFunction(String l1, String l2, String c1, String c2, String n1, String n2) {
		return Math.max(ngramCompare(l1, l2) * labelWeight, Math.max(ngramCompare(c1, c2) * commentWeight, ngramCompare(n1, n2) * idWeight));
	}

	@Override
	protected double similarityFunction(String l1, String l2, String n1, String n2) {
		return Math.max(ngramCompare(l1, l2) * labelWeight, ngramCompare(n1, n2) * idWeight);
	}

	@Override
	protected double similarityFunction(String n1, String n2) {
		return ngramCompare(n1, n2) * idWeight;
	}

	/*
	 * Number of n-grams of s1 found in s2, divided by the number of n-grams of
	 * the shorter string.
	 */
	private double ngramCompare(String s1, String s2) {

		double res = 0;

		s1 = StringNormalizer.caseNormalisation(s1);
		s2 = StringNormalizer.caseNormalisation(s2);

		// A string shorter than n has no n-grams, so the pair scores 0.
		if ((s1.length() < n) || (s2.length() < n))
			return res;

		double equal_ngrams_number = 0;
		// Each n-gram position in s1 counts separately, so repeated n-grams in s1 are counted
		// again; s1 "aaaa" against s2 "aa" with n = 2 gives 3 / 1 = 3, so the result is not capped
		// at 1.
		for (int i = 0; i < s1.length() - n + 1; i++)
			if (s2.contains(s1.subSequence(i, i + n)))
				equal_ngrams_number += 1;
		// With "night" and "nacht" and n = 2, only "ht" of ni, ig, gh, ht occurs in "nacht", so
		// the score is 1 / (5 - 2 + 1) = 0.25.
		res = equal_ngrams_number / (Math.min(s1.length(), s2.length()) - n + 1);
		return res;

	}

}
