// Stand-in for the maker's linguistic-resource API (no registry serves it).
package it.uniroma2.art.lw.model.objects;

import it.uniroma2.art.lw.exceptions.LinguisticInterfaceLoadException;

public interface LinguisticInterface {

	void initialize() throws LinguisticInterfaceLoadException;
}
