// Stand-in for the maker's linguistic-resource API (no registry serves it).
package it.uniroma2.art.lw.exceptions;

public class PMInitializationException extends Exception {

	private static final long serialVersionUID = 1L;

	public PMInitializationException(String message, Throwable cause) {
		super(message, cause);
	}
}
