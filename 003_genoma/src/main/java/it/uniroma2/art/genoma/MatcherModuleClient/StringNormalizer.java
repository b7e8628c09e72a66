/*
 * Static text normalisers that each return a new string and can be chained in any order; none of
 * them trims the ends of the string.
 */
package it.uniroma2.art.genoma.MatcherModuleClient;

import java.text.Normalizer;

public class StringNormalizer {

  public static String caseNormalisation(String text) {
    return text.toLowerCase();
  }

  public static String diacriticSuppression(String text) {
    // NFD splits an accented letter into a base letter plus combining marks, so removing the marks
    // turns "é" into "e".
    String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
    return decomposed.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
  }

  public static String blankNormalisation(String text) {
    return text.replaceAll("\\s+", " ");
  }

  public static String linkSuppression(String text) {
    // \W already covers non-word characters, but the underscore counts as a word character, so it
    // is replaced separately.
    return text.replaceAll("\\W", " ").replaceAll("_", " ");
  }

  public static String digitSuppression(String text) {
    return text.replaceAll("\\d", "");
  }

  public static String punctuationElimination(String text) {
    return text.replaceAll("\\p{P}", "");
  }

}
