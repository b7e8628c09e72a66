// Stand-in for the maker's linguistic-resource API (no registry serves it): a concept, here a WordNet synset.
package it.uniroma2.art.lw.model.objects;

import net.sf.extjwnl.data.Synset;

public class SemanticIndex {

	private final Synset synset;

	public SemanticIndex(Synset synset) {
		this.synset = synset;
	}

	public Synset getSynset() {
		return synset;
	}
}
