/*
 * Standalone program that loads one RDF/XML ontology file into an in-memory RDF4J repository and
 * prints how many labelled, non-blank owl:Class rows a SPARQL query returns.
 */
package it.uniroma2.art.genoma.genomaweb;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.rdf4j.query.QueryLanguage;
import org.eclipse.rdf4j.query.TupleQuery;
import org.eclipse.rdf4j.query.TupleQueryResult;
import org.eclipse.rdf4j.repository.Repository;
import org.eclipse.rdf4j.repository.RepositoryConnection;
import org.eclipse.rdf4j.repository.sail.SailRepository;
import org.eclipse.rdf4j.rio.RDFFormat;
import org.eclipse.rdf4j.sail.memory.MemoryStore;

public class tester {

    /**
     * Follows the same loading steps as OntologyFormatterServlet.getRepoConnection: a fresh memory
     * store per call, the URL as base IRI, and the input closed after parsing.
     */
    private static RepositoryConnection getRepoConnection(String xmlpath) throws MalformedURLException, IOException {
        Repository repo = new SailRepository(new MemoryStore());
        repo.initialize();

        InputStream input = new URL(xmlpath).openStream();

        RepositoryConnection con = repo.getConnection();
        try (input) {
            con.add(input, xmlpath, RDFFormat.RDFXML);  //rdf/xml file
        }
        return con;
    }

    public static void main(String args[]) throws IOException {
        RepositoryConnection con = getRepoConnection("file:///D:/Users/user/ontologies/onto101.rdf");
        // Without DISTINCT there is one row per class and label pair, so a class with two
        // rdfs:label values counts twice; FILTER(!isBlank) leaves out anonymous classes.
        String queryString = "prefix rdfs: <http://www.w3.org/2000/01/rdf-schema#>\n"
                + "prefix owl: <http://www.w3.org/2002/07/owl#>\n"
                + "SELECT ?class WHERE {?class a owl:Class. ?class rdfs:label ?classLabel .FILTER(!isBlank(?class))}";
        TupleQuery tupleQuery = con.prepareTupleQuery(QueryLanguage.SPARQL, queryString);

        TupleQueryResult result = tupleQuery.evaluate();
        int i = 0;
        
        // The rows are counted by walking the result, since TupleQueryResult exposes no size.
        while (result.hasNext()) {
            i++;
            result.next();
        }
        System.out.print(i);
        // The result, the connection and the repository are released in that order.
        result.close();
        con.close();
        con.getRepository().shutDown();
    }
}
