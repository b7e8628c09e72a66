// Stand-in for the maker's OWL ART API (no registry serves it): the exception its callers catch.
package it.uniroma2.art.owlart.models;

public class UnloadableModelConfigurationException extends Exception {

	private static final long serialVersionUID = 1L;

	public UnloadableModelConfigurationException(String message) {
		super(message);
	}

	public UnloadableModelConfigurationException(Throwable cause) {
		super(cause);
	}
}
