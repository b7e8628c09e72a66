// Stand-in for the maker's OWL ART API (no registry serves it): the exception its callers catch.
package it.uniroma2.art.owlart.exceptions;

public class ModelAccessException extends Exception {

	private static final long serialVersionUID = 1L;

	public ModelAccessException(String message) {
		super(message);
	}

	public ModelAccessException(Throwable cause) {
		super(cause);
	}
}
