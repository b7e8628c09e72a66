/*
 * Bundles the inputs of one alignment run: the matcher graph, the two resources to match, the
 * alignment id, the triple store, the reference alignment path and the output streams keyed by
 * FileType. Every field except the graph is fixed at construction. The graph is created empty and
 * can be replaced by loadArchitecture, so a reference taken earlier from getGraph keeps pointing
 * at the old graph. saveArchitecture and loadArchitecture move only the graph through XStream XML.
 */
package it.uniroma2.art.genoma.ComposerAggregator;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.ArrayTypePermission;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

public class MatcherConfiguration {
    /**
     * Not final because loadArchitecture swaps in the graph read from XML.
     */
    private Graph matcherGraph;
    private final String alignmentId;
    private final MatchingResource ontology1;
    private final MatchingResource ontology2;
    private final String refAlignmentPath;
    private final TripleStore tripleStore;
    /**
     * Held as passed in, so entries the caller adds or removes later are seen by getOutFile.
     */
    private final Map<FileType, OutputStream> outFiles;


    /**
     * The keys of outFiles, one for each stream the run writes: log, alignment result and graph.
     */
    public enum FileType {
        LOG_FILE,
        RES_FILE,
        GRAPH_FILE
    }

    /**
     * Build an empty architecture and set the input parameters
     *
     * @param id
     * @param ontology1
     * @param ontology2
     */
    public MatcherConfiguration(String id, MatchingResource ontology1, MatchingResource ontology2, TripleStore tripleStore, String refAlignmentPath, Map<FileType, OutputStream> outFiles) {
        matcherGraph = new Graph();
        this.ontology1 = ontology1;
        this.ontology2 = ontology2;
        this.alignmentId = id;
        this.tripleStore = tripleStore;
        this.refAlignmentPath = refAlignmentPath;
        this.outFiles = outFiles;
    }

    /**
     * save the matcher graph to an xml
     *
     * @param filename
     * @throws IOException
     */
    public void saveArchitecture(String filename) throws IOException {
        XStream xstream = new XStream();
        FileWriter out = new FileWriter(filename);
        // Only the graph is serialized; the id, resources, triple store and streams are not part
        // of the file.
        String xml = xstream.toXML(matcherGraph);
        out.write(xml);
        out.close();

    }

    /**
     * load the matcher graph from xml
     *
     * @param filename
     * @throws IOException
     */
    public void loadArchitecture(String filename) throws IOException {
        // Permissions are set only on this reader, because XStream checks them when reading, not
        // when writing.
        XStream xstream = createReader();
        File xml = new File(filename);
        // A root element that is not a Graph makes this cast throw ClassCastException.
        matcherGraph = (Graph) xstream.fromXML(xml);

    }

    private static XStream createReader() {
        XStream xstream = new XStream();
        // NONE clears every permission first, so only the types added after it can be read.
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.addPermission(ArrayTypePermission.ARRAYS);
        xstream.allowTypeHierarchy(Collection.class);
        xstream.allowTypeHierarchy(Map.class);
        xstream.allowTypes(new Class[]{String.class, Date.class});
        // The double star matches the project package and all its subpackages.
        xstream.allowTypesByWildcard(new String[]{"it.uniroma2.art.genoma.**"});
        return xstream;
    }

    public Graph getGraph() {
        return matcherGraph;
    }

    public MatchingResource getOntology1() {
        return ontology1;
    }

    public MatchingResource getOntology2() {
        return ontology2;
    }

    /**
     * Returns null when the map has no stream for the given type.
     */
    public OutputStream getOutFile(FileType fileType) {
        return outFiles.get(fileType);
    }

    public String getAlignmentId() {
        return alignmentId;
    }

    public TripleStore getTripleStore() {
        return tripleStore;
    }

    public String getRefAlignmentPath() {
        return refAlignmentPath;
    }

}
