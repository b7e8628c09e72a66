package it.uniroma2.art.genoma.CustomExceptions;

/**
 * Exception providing reasoning of the problem occurred at the GraphConfig object
 */
public class InvalidGraphConfigurationException extends Exception {
    public InvalidGraphConfigurationException() { super(); }
    public InvalidGraphConfigurationException(String message) { super(message); }
}
