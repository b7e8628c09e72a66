package it.uniroma2.art.genoma.ComposerAggregator;

/**
 * One of the two resources being aligned, with how to reach it and how it is labelled.
 */
public class MatchingResource {
    private String uri;
    private String sparqlEndpoint;
    private Lexicalization lexicalization;
    private String language;

    /**
     * Each constant carries the namespace URI of its lexicalization vocabulary, stored without a
     * trailing separator.
     */
    public enum Lexicalization {
        SKOS("http://www.w3.org/2004/02/skos/core"),
        SKOS_XL("http://www.w3.org/2008/05/skos-xl"),
        RDFS("http://www.w3.org/2000/01/rdf-schema"),
        ONTOLEX("http://www.w3.org/ns/lemon/ontolex");

        private String uri;

        Lexicalization(String uri) {
            this.uri = uri;
        }

        public String getUri() {
            return uri;
        }
    }

    /**
     * Creates a new MatchingResource
     *
     * @param uri            The URI of the resource.
     * @param sparqlEndpoint The SPARQL endpoint where the resource is available.
     * @param lexicalization The way the resource is lexicalized.
     * @param language       The language used in the resource.
     */
    public MatchingResource(String uri, String sparqlEndpoint, Lexicalization lexicalization, String language) {
        this.uri = uri;
        this.sparqlEndpoint = sparqlEndpoint;
        this.lexicalization = lexicalization;
        this.language = language;
    }

    public String getUri() {
        return uri;
    }

    public String getSparqlEndpoint() {
        return sparqlEndpoint;
    }

    public Lexicalization getLexicalization() {
        return lexicalization;
    }

    public String getLanguage() {
        return language;
    }
}
