/*
 * Turns pairs of matched entity names from two ontologies into an RDF4J model of owl:sameAs
 * statements, one per input row.
 */
package it.uniroma2.art.genoma.genomaweb.chordgraph;

import it.uniroma2.art.genoma.genomaweb.utils.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Statement;
import org.eclipse.rdf4j.model.impl.SimpleValueFactory;
import org.eclipse.rdf4j.model.impl.TreeModel;
import org.eclipse.rdf4j.model.vocabulary.OWL;

public class RelationsManager {

    /**
     * Uses only the first two cells of each row, as local names under the prefix plus "#". For
     * example, prefixes urn:a and urn:b with row {Book, Volume} give urn:a#Book sameAs
     * urn:b#Volume. A row shorter than two cells throws, and because a model is a set, duplicate
     * rows yield one statement.
     */
    public static Model generateMatchingAcceptanceOntology(List<String[]> relationsList, Pair<String,String> prefixes) throws IOException {
        //variable  initialization
        ListIterator<String[]> litr=relationsList.listIterator();
        SimpleValueFactory instance = SimpleValueFactory.getInstance();
        if(instance==null)
            System.out.print("null");
        String prefixA=prefixes.getFirst();
        String prefixB=prefixes.getSecond();
        String[] currentLabels=null;
        TreeModel model=new TreeModel();
        Collection <Statement> statements=new ArrayList<Statement>();
        
        while(litr.hasNext()){
            currentLabels=litr.next();
            IRI relatedEntityA=instance.createIRI(prefixA+"#",currentLabels[0]);
            IRI relatedEntityB=instance.createIRI(prefixB+"#",currentLabels[1]);
            Statement s=instance.createStatement(relatedEntityA,OWL.SAMEAS,relatedEntityB);
            statements.add(s);
        }
        model.addAll(statements);
        return model;
    }

    public static void generateMatchingAcceptanceOntology(List<String[]> relationsListOperative) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
