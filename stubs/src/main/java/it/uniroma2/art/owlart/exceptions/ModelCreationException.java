// Stand-in for the maker's OWL ART API (no registry serves it): the exception its callers catch.
package it.uniroma2.art.owlart.exceptions;

public class ModelCreationException extends Exception {

	private static final long serialVersionUID = 1L;

	public ModelCreationException(String message) {
		super(message);
	}

	public ModelCreationException(Throwable cause) {
		super(cause);
	}
}
