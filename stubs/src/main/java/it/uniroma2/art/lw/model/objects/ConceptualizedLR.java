// Stand-in for the maker's linguistic-resource API (no registry serves it): a resource of concepts.
package it.uniroma2.art.lw.model.objects;

import java.util.Collection;

public interface ConceptualizedLR extends LinguisticInterface {

	Collection<SemanticIndex> getConcepts(SearchWord word);

	/** The words that lexicalize the concept. */
	String[] getConceptLexicals(SemanticIndex concept);
}
