/*
 * Unchecked exception for a requested file that cannot be found.
 */
package it.uniroma2.art.genoma.rest.exceptions;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * When a Spring MVC handler lets this exception escape, the response becomes 404 Not Found.
 */
@ResponseStatus(HttpStatus.NOT_FOUND)
public class GRFileNotFoundException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public GRFileNotFoundException(String message) {
        super(message);
    }

    public GRFileNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
