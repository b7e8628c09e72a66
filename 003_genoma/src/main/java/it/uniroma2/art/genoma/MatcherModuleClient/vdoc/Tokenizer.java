package it.uniroma2.art.genoma.MatcherModuleClient.vdoc;

/**
 * Part of the virtual documents of the GMO matcher; the parser only creates it.
 */
public class Tokenizer {
}
