/*
 * Scores two datatype URIs: identical URIs give 1, local names after '#' in the same family list
 * give 0.5, anything else 0.
 */
package it.uniroma2.art.genoma.MatcherModuleClient.gmo;

import java.util.Arrays;
import java.util.List;

/**
 * Similarity of two XML Schema datatypes (URIs): 1 when equal, 0.5 when of the same family
 * (numbers, strings, dates and times), else 0.
 */
public class DatatypeSim {
	/**
	 * A name in no list scores 0 against everything but an identical URI.
	 */
	private static final List<List<String>> FAMILIES = Arrays.asList(
			Arrays.asList("decimal", "integer", "int", "long", "short", "byte", "float", "double", "nonNegativeInteger",
					"positiveInteger", "nonPositiveInteger", "negativeInteger", "unsignedLong", "unsignedInt",
					"unsignedShort", "unsignedByte"),
			Arrays.asList("string", "normalizedString", "token", "language", "Name", "NCName", "NMTOKEN", "anyURI"),
			Arrays.asList("dateTime", "date", "time", "gYear", "gYearMonth", "gMonth", "gMonthDay", "gDay", "duration"));

	public static double getSimilarity(String uri1, String uri2) {
		if (uri1.equals(uri2))
			return 1;
		// Without '#', indexOf gives -1 and the whole URI is compared; for example XMLSchema#int
		// against XMLSchema#long gives 0.5.
		String t1 = uri1.substring(uri1.indexOf('#') + 1);
		String t2 = uri2.substring(uri2.indexOf('#') + 1);
		for (List<String> family : FAMILIES)
			if (family.contains(t1) && family.contains(t2))
				return 0.5;
		return 0;
	}
}
