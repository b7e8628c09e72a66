package it.uniroma2.art.genoma.CustomExceptions;

/**
 * Exception providing reasoning of the problem occurred at the Matching
 */
public class MatchingException extends Exception {
    public MatchingException() { super(); }
    public MatchingException(String message) { super(message); }
}
