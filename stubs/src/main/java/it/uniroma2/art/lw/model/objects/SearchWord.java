// Stand-in for the maker's linguistic-resource API (no registry serves it).
package it.uniroma2.art.lw.model.objects;

public class SearchWord {

	private final String word;

	public SearchWord(String word) {
		this.word = word;
	}

	public String getWord() {
		return word;
	}
}
