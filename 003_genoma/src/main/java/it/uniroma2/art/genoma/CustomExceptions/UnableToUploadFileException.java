package it.uniroma2.art.genoma.CustomExceptions;

/**
 * Exception providing reasoning of the problem occurred at a file upload
 */
public class UnableToUploadFileException extends Exception {
    public UnableToUploadFileException() { super(); }
    public UnableToUploadFileException(String message) { super(message); }
}
