// Stand-in for the maker's linguistic-resource API (no registry serves it): the configured resources.
package it.uniroma2.art.lw.model;

import java.util.Properties;

public class LingModel {

	private final Properties resources;

	LingModel(Properties resources) {
		this.resources = resources;
	}

	/** The resource of that name, or null when the configuration does not name it. */
	public LinguisticResource getLinguisticResource(String name) {
		String dictionary = resources.getProperty(name);
		return dictionary == null ? null : new LinguisticResource(name, dictionary.trim());
	}
}
