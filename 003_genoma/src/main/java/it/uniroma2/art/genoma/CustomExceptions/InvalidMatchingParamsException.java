package it.uniroma2.art.genoma.CustomExceptions;

/**
 * Exception providing reasoning of the problem occurred at the Matching
 */
public class InvalidMatchingParamsException extends Exception {
    public InvalidMatchingParamsException() { super(); }
    public InvalidMatchingParamsException(String message) { super(message); }
}
