// Stand-in for the maker's API (no registry serves it): what a converter reads of the context it runs in.
package it.uniroma2.art.coda.interfaces;

public class CODAContext {

	private final String defaultNamespace;

	public CODAContext(String defaultNamespace) {
		this.defaultNamespace = defaultNamespace;
	}

	/** The namespace in which converters make new URIs. */
	public String getDefaultNamespace() {
		return defaultNamespace;
	}
}
