/*
 * Pairs two OwlFormatterResponse objects, one for each compared ontology, set and read through
 * plain accessors with no checks; either stays null until it is set. getRepositoryConnections
 * keeps no connections and always returns null.
 */
package it.uniroma2.art.genoma.genomaweb.alignmenttools.graphs;

import java.util.List;

import org.eclipse.rdf4j.repository.RepositoryConnection;

public class OwlFormatterDoubleResponse {
    private OwlFormatterResponse firstOntologyResponse;
    private OwlFormatterResponse secondOntologyResponse;

    public OwlFormatterResponse getFirstOntologyResponse() {
        return firstOntologyResponse;
    }

    public void setFirstOntologyResponse(OwlFormatterResponse firstOntologyResponse) {
        this. firstOntologyResponse=firstOntologyResponse;
    }

    public OwlFormatterResponse getSecondOntologyResponse() {
        return secondOntologyResponse;
    }

    public void setSecondOntologyResponse(OwlFormatterResponse secondOntologyResponse) {
        this.secondOntologyResponse=secondOntologyResponse;
    }

    public List<RepositoryConnection> getRepositoryConnections() {
        return null;
    }

}
