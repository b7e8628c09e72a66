/*
 * Runs a matcher whose logic comes from a Groovy script named in the option string. Parsing
 * compiles the script file and asks the script's parseOptions for a map of settings.
 * matchingAlgorithm first lets the script produce the whole alignment. If the script returns null
 * or lacks that method, it compares built-in entity types using the script's similarityFunction
 * for each score. Either way the output is normalized and stored in the result.
 */
package it.uniroma2.art.genoma.MatcherModuleClient;

import org.apache.groovy.json.internal.LazyMap;
import groovy.lang.GroovyShell;
import groovy.lang.Script;

import it.uniroma2.art.genoma.AlignmentTools.EntityAlignment;
import it.uniroma2.art.genoma.ComposerAggregator.MatchingResource;
import it.uniroma2.art.genoma.ComposerAggregator.TripleStore;
import it.uniroma2.art.genoma.CustomExceptions.InvalidMatchingParamsException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.codec.digest.DigestUtils;
import org.codehaus.groovy.control.CompilationFailedException;
import org.codehaus.groovy.runtime.metaclass.MissingMethodExceptionNoStack;
import org.eclipse.rdf4j.model.vocabulary.OWL;
import org.eclipse.rdf4j.model.vocabulary.RDFS;
import org.eclipse.rdf4j.model.vocabulary.SKOS;
import org.eclipse.rdf4j.model.vocabulary.SKOSXL;
import org.eclipse.rdf4j.repository.RepositoryConnection;

// groovy options: script
public class CustomMatcher extends Matcher {
    private static final long serialVersionUID = 1L;

    /**
     * Compiled user script; every similarity call and the optional matchingAlgorithm are
     * dispatched to it.
     */
    private Script groovyScript;
    private String strOptions;
    /**
     * This LazyMap hides the inherited options string, which is why the raw string is kept
     * separately in strOptions.
     */
    private LazyMap options;

    public CustomMatcher(MatchingResource ontology1, MatchingResource ontology2, TripleStore tripleStore, ArrayList<Collection<EntityAlignment>> SimMatrix, String options) {
        super(ontology1, ontology2, tripleStore, SimMatrix, options);
        // strOptions must be set before parseOptions, which reads it.
        this.strOptions = options;
        this.groovyScript=null;
        this.options = new LazyMap();
        try {
            parseOptions();
        } catch (InvalidMatchingParamsException e) {
            // A parse failure is only printed here; the constructor still completes.
            e.printStackTrace();
        }
        // Computed after parseOptions because that method sets matcherId to the script path, so
        // different scripts give different ids for the same ontology pair.
        this.alignmentId= DigestUtils.shaHex(this.ontology1.getUri()+this.ontology2.getUri()+this.matcherId);
    }

    @Override
    protected void matchingAlgorithm() {
        try{
            // If the script defines no matchingAlgorithm, the missing-method exception is caught
            // and the built-in comparison below runs, just as when the script returns null.
            OutputSimMatrix = (Collection<EntityAlignment>) groovyScript.invokeMethod("matchingAlgorithm",null);
        }
        catch (MissingMethodExceptionNoStack ex){
            OutputSimMatrix=null;
        }

        // Only ontology1's lexicalization decides which class-like entity types are compared.
        MatchingResource.Lexicalization lexicalization = ontology1.getLexicalization();
        if(OutputSimMatrix == null) {
            OutputSimMatrix = new ArrayList<EntityAlignment>();
            try {
                RepositoryConnection conn1 = null;
                RepositoryConnection conn2 = null;

                ArrayList<RepositoryConnection> res = initModels();
                conn1 = res.get(0);
                conn2 = res.get(1);

                // With an empty input matrix, entities are compared type by type; otherwise
                // compareAllEntities is used instead.
                if (InputSimMatrix.isEmpty()) {
                    // RDFS lexicalization compares both rdfs:Class and owl:Class; SKOS compares
                    // concepts and SKOS-XL compares labels. Datatype and object properties are
                    // compared in every case.
                    if (lexicalization.equals(MatchingResource.Lexicalization.RDFS)) {
                        compareEntities(conn1, conn2, RDFS.CLASS.stringValue());
                        compareEntities(conn1, conn2, OWL.CLASS.stringValue());
                    } else if (lexicalization.equals(MatchingResource.Lexicalization.SKOS)) {
                        compareEntities(conn1, conn2, SKOS.CONCEPT.stringValue());
                    } else if (lexicalization.equals(MatchingResource.Lexicalization.SKOS_XL)) {
                        compareEntities(conn1, conn2, SKOSXL.LABEL.stringValue());
                    }

                    compareEntities(conn1, conn2, OWL.DATATYPEPROPERTY.stringValue());
                    compareEntities(conn1, conn2, OWL.OBJECTPROPERTY.stringValue());

                    // Instances are compared only when the script's options map holds a non-null
                    // "incI" entry.
                    if (options.get("incI") != null) {
                        compareInstances(conn1, conn2);
                    }
                } else {
                    compareAllEntities();
                }
            } catch (Exception ex) {
                Logger.getLogger(StringEqualityMatcher.class.getName()).log(Level.SEVERE, null, ex);
                result.setError();
                result.setErrorMessage(ex.getMessage());
                result.addLog(ex.getMessage());
            }
        }
        // Normalization runs on both paths, including alignments produced entirely by the script.
        normalizeSimMatrix();
        result.setSimMatrix(OutputSimMatrix);
    }

    @Override
    protected double similarityFunction(String l1, String l2, String c1, String c2, String n1, String n2){
        // lw, cw and iw are passed to every overload. The script's map must hold all three as
        // Double values, since a missing key or an Integer fails the cast.
        return (double) groovyScript.invokeMethod("similarityFunction",new Object[] {l1,l2,c1,c2,n1,n2,(double)options.get("lw"),(double)options.get("cw"),(double)options.get("iw") });
    }

    @Override
    protected double similarityFunction(String l1, String l2, String n1, String n2){
        return (double) groovyScript.invokeMethod("similarityFunction",new Object[] {l1,l2,n1,n2,(double)options.get("lw"),(double)options.get("cw"),(double)options.get("iw") });
    }

    @Override
    protected double similarityFunction(String n1, String n2){
        return (double) groovyScript.invokeMethod("similarityFunction",new Object[] {n1,n2,(double)options.get("lw"),(double)options.get("cw"),(double)options.get("iw") });
    }

    @Override
    protected void parseOptions() throws InvalidMatchingParamsException {
        String script = null;

        // The last token containing "script" wins; '@' in the path stands for '-', because '-'
        // separates options.
        String[] tmp = strOptions.split("-");
        for(String element : tmp){
            if(element.contains("script")){
                script = element.substring(element.lastIndexOf("script:")+"script:".length(),element.length()).trim().replace("@","-");
                matcherId=script;
            }
        }

        if(script == null)
            throw new InvalidMatchingParamsException("No -script parameter detected.");
        try {
            GroovyShell shell = new GroovyShell();
            // Parsing compiles the file into a Script without running its body; methods are
            // invoked on it later.
            groovyScript = shell.parse(new File(script));
        } catch (CompilationFailedException ex) {
            java.util.logging.Logger.getLogger(CustomMatcher.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            result.setError();
            result.setErrorMessage(ex.getMessage());
            result.addLog(ex.getMessage());
            throw new InvalidMatchingParamsException(ex.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            throw new InvalidMatchingParamsException("Cannot read the script " + script + ": " + e);
        }

        // The script receives the raw option string and must return a LazyMap; any other return
        // type fails the cast.
        options = (LazyMap) groovyScript.invokeMethod("parseOptions",strOptions);
    }
}
