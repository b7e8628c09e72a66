package it.uniroma2.art.genoma.CustomExceptions;

/**
 * Exception providing reasoning of the problem occurred at the Similarity Matrix
 */
public class IllegalSimMatrixSizeException extends Exception {
    public IllegalSimMatrixSizeException() { super(); }
    public IllegalSimMatrixSizeException(String message) { super(message); }
}
