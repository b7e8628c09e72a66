package it.uniroma2.art.genoma.CustomExceptions;

/**
 * Exception signalling that a word could not be found
 */
public class WordNotFoundException extends Exception {
  public WordNotFoundException() {
    super();
  }

  public WordNotFoundException(String message) {
    super(message);
  }
}
