// Stand-in for the maker's linguistic-resource API (no registry serves it).
package it.uniroma2.art.lw.exceptions;

public class LinguisticInterfaceLoadException extends Exception {

	private static final long serialVersionUID = 1L;

	public LinguisticInterfaceLoadException(String message, Throwable cause) {
		super(message, cause);
	}
}
