package it.uniroma2.art.genoma.CustomExceptions;

/**
 * Exception providing reasoning of the problem occurred due to the unavailability of the RMI server
 */
public class RMIServerNotAvailableException extends Exception {
    public RMIServerNotAvailableException() { super(); }
    public RMIServerNotAvailableException(String message) { super(message); }
}
