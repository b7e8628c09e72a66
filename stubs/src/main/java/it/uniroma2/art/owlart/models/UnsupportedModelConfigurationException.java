// Stand-in for the maker's OWL ART API (no registry serves it): the exception its callers catch.
package it.uniroma2.art.owlart.models;

public class UnsupportedModelConfigurationException extends Exception {

	private static final long serialVersionUID = 1L;

	public UnsupportedModelConfigurationException(String message) {
		super(message);
	}

	public UnsupportedModelConfigurationException(Throwable cause) {
		super(cause);
	}
}
