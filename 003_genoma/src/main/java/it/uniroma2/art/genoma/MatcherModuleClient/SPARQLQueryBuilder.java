/*
 * Builds SPARQL SELECT text for the RDFS, SKOS and SKOS-XL lexicalization models, along with the
 * metadata needed to read the results. Each template has two %s slots, filled with a class IRI and
 * then a language tag. getClassFromLexicalization supplies a class IRI suited to the first slot.
 * getBindingLabels names the result variables that hold the entity and its text. ONTOLEX makes two
 * of the methods return null and sends getQueryFromLexicalization to its default branch, which
 * throws.
 */
package it.uniroma2.art.genoma.MatcherModuleClient;

import it.uniroma2.art.genoma.ComposerAggregator.MatchingResource;

import java.util.Arrays;
import java.util.List;

import org.eclipse.rdf4j.model.vocabulary.OWL;
import org.eclipse.rdf4j.model.vocabulary.RDFS;
import org.eclipse.rdf4j.model.vocabulary.SKOS;
import org.eclipse.rdf4j.model.vocabulary.SKOSXL;

public class SPARQLQueryBuilder {

	/**
	 * Used only for RDFS, to choose owl:Class or rdfs:Class as the entity type.
	 */
	public static enum SubType {
		OWL, RDFS;
	}

	/**
	 * Each pair is the entity variable and then the text variable of the matching query; for
	 * SKOS-XL the text is ?literalForm, not the ?xlabel resource.
	 */
	private static final String[] SKOS_LABELS = new String[] { "concept", "label" };
	private static final String[] SKOSXL_LABELS = new String[] { "concept", "literalForm" };
	private static final String[] RDF_LABELS = new String[] { "concept", "label" };

	/**
	 * Within each concept, sorting the property IRIs in descending order puts the rdfs:label rows
	 * before the rdfs:comment rows. Only literals tagged with exactly the requested language are
	 * kept.
	 */
	private static final String RDF_QUERY = "SELECT DISTINCT ?concept ?prop ?label\t"
			+ "WHERE {\t"
				+ "?concept a <%s> .\t"
				+ "?concept ?prop ?label .\t"
				+ "FILTER(?prop = <"+RDFS.LABEL+"> || ?prop = <" + RDFS.COMMENT +"> ) .\t"
				+ "FILTER(lang(?label) = \"%s\") .\t"
			+ "} ORDER BY ?concept DESC(?prop)";

	private static final String SKOS_QUERY = "SELECT DISTINCT ?concept ?prop ?label\t"
			+ "WHERE {\t"
				+ "?concept a <%s> .\t"
				+ "?concept ?prop ?label .\t"
				+ "FILTER(?prop = <"+SKOS.PREF_LABEL+"> || ?prop = <" + SKOS.ALT_LABEL+"> ) .\t"
				+ "FILTER(lang(?label) = \"%s\") .\t"
			+ "} ORDER BY ?concept ?prop";

	/**
	 * SKOS-XL labels are resources, so a second pattern reaches each label's literal form, and the
	 * language filter applies to that literal.
	 */
	private static final String SKOSXL_QUERY = " SELECT DISTINCT ?concept ?prop ?xlabel ?literalForm\t"
			+ "WHERE {\t"
					+ "?concept a <%s> .\t"
					+ "?concept ?prop ?xlabel .\t"
					+ "FILTER(?prop = <"+SKOSXL.PREF_LABEL+"> || ?prop = <" + SKOSXL.ALT_LABEL+"> ) .\t"
					+ "?xlabel <" + SKOSXL.LITERAL_FORM+"> ?literalForm.\t"
					+ "FILTER(lang(?literalForm) = \"%s\") .\t"
			+ "} ORDER BY ?concept ?prop";

	public static String getQueryFromLexicalization(MatchingResource.Lexicalization lexicalization, String entityType, String language)
			throws Exception {

		switch (lexicalization) {
		case RDFS:
			// entityType goes into the class slot and language into the tag filter, in that order.
			return String.format(SPARQLQueryBuilder.RDF_QUERY, entityType, language);
		case SKOS:
			return String.format(SPARQLQueryBuilder.SKOS_QUERY, entityType, language);
		case SKOS_XL:
			return String.format(SPARQLQueryBuilder.SKOSXL_QUERY, entityType, language);
		default:
			throw new Exception(lexicalization.toString() + "is not a valid lexicalization");
		}

	}

	public static String getClassFromLexicalization(MatchingResource.Lexicalization lexicalization, SubType subType) throws Exception {

		switch (lexicalization) {
		case RDFS:
			// For RDFS, subType must not be null, or equals throws NullPointerException.
			if (subType.equals(SubType.OWL))
				return OWL.CLASS.stringValue();
			return RDFS.CLASS.stringValue();
		case SKOS:
		case SKOS_XL:
			return SKOS.CONCEPT.stringValue();
		// Callers must handle a null class for ONTOLEX.
		case ONTOLEX:
			return null;
		default:
			throw new Exception(lexicalization.toString() + "is not a valid lexicalization");
		}

	}

	public static List<String> getBindingLabels(MatchingResource.Lexicalization lexicalization) throws Exception {

		switch (lexicalization) {
		case RDFS:
			return Arrays.asList(SPARQLQueryBuilder.RDF_LABELS);
		case SKOS:
			return Arrays.asList(SPARQLQueryBuilder.SKOS_LABELS);
		case SKOS_XL:
			return Arrays.asList(SPARQLQueryBuilder.SKOSXL_LABELS);
		case ONTOLEX:
			return null;
		default:
			throw new Exception(lexicalization.toString() + "is not a valid lexicalization");
		}

	}

}
