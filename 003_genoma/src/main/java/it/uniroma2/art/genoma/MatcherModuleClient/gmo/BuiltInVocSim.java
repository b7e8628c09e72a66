package it.uniroma2.art.genoma.MatcherModuleClient.gmo;

/**
 * Similarity of two terms of built-in vocabularies (URIs): 1 when equal, 0.5 for the same local
 * name in two vocabularies (as rdfs:Class and owl:Class), else 0.
 */
public class BuiltInVocSim {

	public static double getSimilarity(String uri1, String uri2) {
		if (uri1.equals(uri2))
			return 1;
		return localName(uri1).equals(localName(uri2)) ? 0.5 : 0;
	}

	private static String localName(String uri) {
		return uri.substring(Math.max(uri.lastIndexOf('#'), uri.lastIndexOf('/')) + 1);
	}
}
