/*
 * Checked exception declared by getGraph and getTuples of the graph and tuple sources; each
 * constructor just passes its message, cause or stack-trace flags on to Exception.
 */
package it.uniroma2.art.loddy.exception;

public class LoddyException extends Exception {

	private static final long serialVersionUID = -6108326889579602198L;

	public LoddyException() {
	}

	public LoddyException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public LoddyException(String message, Throwable cause) {
		super(message, cause);
	}

	public LoddyException(String message) {
		super(message);
	}

	public LoddyException(Throwable cause) {
		super(cause);
	}

	
	
	
}
