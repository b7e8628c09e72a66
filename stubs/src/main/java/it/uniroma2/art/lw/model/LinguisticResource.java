// Stand-in for the maker's linguistic-resource API (no registry serves it): a WordNet held by extjwnl.
package it.uniroma2.art.lw.model;

import it.uniroma2.art.lw.exceptions.LinguisticInterfaceLoadException;
import it.uniroma2.art.lw.model.objects.ConceptualizedLR;
import it.uniroma2.art.lw.model.objects.LinguisticInterface;
import it.uniroma2.art.lw.model.objects.SearchWord;
import it.uniroma2.art.lw.model.objects.SemanticIndex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.sf.extjwnl.JWNLException;
import net.sf.extjwnl.data.IndexWord;
import net.sf.extjwnl.data.POS;
import net.sf.extjwnl.data.Synset;
import net.sf.extjwnl.data.Word;
import net.sf.extjwnl.dictionary.Dictionary;

public class LinguisticResource {

	/** Dictionaries already loaded, by extjwnl resource path: loading one takes seconds. */
	private static final Map<String, Dictionary> DICTIONARIES = new HashMap<>();

	private final String name;
	private final String dictionaryResource;

	LinguisticResource(String name, String dictionaryResource) {
		this.name = name;
		this.dictionaryResource = dictionaryResource;
	}

	public LinguisticInterface loadLinguisticInterface() throws LinguisticInterfaceLoadException {
		return new WordNetInterface();
	}

	private class WordNetInterface implements ConceptualizedLR {

		private Dictionary dictionary;

		@Override
		public void initialize() throws LinguisticInterfaceLoadException {
			synchronized (DICTIONARIES) {
				dictionary = DICTIONARIES.get(dictionaryResource);
				if (dictionary == null) {
					try {
						dictionary = Dictionary.getResourceInstance(dictionaryResource);
					} catch (JWNLException e) {
						throw new LinguisticInterfaceLoadException("cannot load " + name + " from " + dictionaryResource, e);
					}
					DICTIONARIES.put(dictionaryResource, dictionary);
				}
			}
		}

		/** The senses of the word in every part of speech; empty when WordNet lacks the word. */
		@Override
		public Collection<SemanticIndex> getConcepts(SearchWord word) {
			Collection<SemanticIndex> concepts = new ArrayList<>();
			try {
				for (POS pos : POS.getAllPOS()) {
					IndexWord indexWord = dictionary.lookupIndexWord(pos, word.getWord());
					if (indexWord != null)
						for (Synset synset : indexWord.getSenses())
							concepts.add(new SemanticIndex(synset));
				}
			} catch (JWNLException e) {
				throw new IllegalStateException(e);
			}
			return concepts;
		}

		@Override
		public String[] getConceptLexicals(SemanticIndex concept) {
			return concept.getSynset().getWords().stream().map(Word::getLemma).toArray(String[]::new);
		}
	}
}
