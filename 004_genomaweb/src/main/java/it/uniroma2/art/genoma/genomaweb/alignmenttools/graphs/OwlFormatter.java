/*
 * Turns an OWL ontology into a class-hierarchy graph for display, and fetches one class's literal
 * properties for comparison. The graph is built either by reading RDF/XML with a DOM parser or by
 * querying an RDF4J repository with SPARQL. Both graph paths build JsonGraphNode trees under an
 * owl:Thing root, create a node for each superclass on first mention and hang undeclared ones from
 * the root. They return Gson JSON of a two-element list: the root with its nested children, then
 * the parent index table. Because the node map is a static field of JsonGraphNode, each conversion
 * replaces it, and conversions must not overlap.
 */
package it.uniroma2.art.genoma.genomaweb.alignmenttools.graphs;

import com.google.gson.Gson;
import com.sun.org.apache.xerces.internal.parsers.DOMParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.rdf4j.query.BindingSet;
import org.eclipse.rdf4j.query.QueryLanguage;
import org.eclipse.rdf4j.query.TupleQuery;
import org.eclipse.rdf4j.query.TupleQueryResult;
import org.eclipse.rdf4j.repository.Repository;
import org.eclipse.rdf4j.repository.RepositoryConnection;
import org.eclipse.rdf4j.repository.sail.SailRepository;
import org.eclipse.rdf4j.rio.RDFFormat;
import org.eclipse.rdf4j.sail.memory.MemoryStore;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class OwlFormatter {

    /**
     * True as soon as any top-level node's name starts with "rdf:RDF", so that element need not be
     * the first child.
     */
    private static boolean syntaxCheck(NodeList owlRootNode) {
        for (int i = 0; i < owlRootNode.getLength(); i++) {
            if ((owlRootNode.item(i).getNodeName()).startsWith("rdf:RDF", 0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates an unattached map entry for a superclass not seen before, so the first-parent lookup
     * in addToGraph later finds it.
     */
    private static void classExistenceCheck(String owlSuperClass, JsonGraphNode rootNode) {
        // se nella HashMap non c'è ancora un' entry con chiave = superClass, la crea.
        HashMap<String, JsonGraphNode> searchmap = rootNode.getSearchmap();
        if (searchmap.containsKey(owlSuperClass)) {
        } else {
            rootNode.addToGraph(owlSuperClass);
        }
    }

    /**
     * Hangs from owl:Thing each superclass that no declared class stands for (one of another
     * ontology, or one the formatter doesn't read), so that it and its subclasses stay in the graph.
     */
    private static void attachUndeclared(JsonGraphNode owlThing, Set<String> declared) {
        // Must run after all classes are added, since declared has to be complete; only nodes that
        // exist solely as superclasses get hung from owl:Thing here.
        for (JsonGraphNode node : owlThing.getSearchmap().values()) {
            if (node != owlThing && !declared.contains(node.getTitle())) {
                owlThing.addChild(node);
            }
        }
    }

    /**
     * Collects each rdfs:subClassOf child whose first attribute is rdf:resource; subClassOf
     * elements without attributes are skipped. substring(1) drops the leading character before
     * shortening, e.g. "#Person" becomes "Person". With no usable superclass the list is just
     * owl:Thing, so it is never empty.
     */
    private static ArrayList<String> getParentsRdfID(Node domNode, JsonGraphNode rootNode) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        NodeList children = domNode.getChildNodes();
        ArrayList<String> owlSuperClasses = new ArrayList<>();
        for (int j = 0; j < children.getLength(); j++) {
            Node domChild = children.item(j);
            if (domChild.getNodeName().equals("rdfs:subClassOf") && domChild.hasAttributes()) {
                Node firstAttribute = domChild.getAttributes().item(0);
                firstAttribute.getNodeValue();
                if (firstAttribute.getNodeName().equals("rdf:resource")) {
                    String owlSuperClass = filterOutExtension(firstAttribute.getNodeValue().substring(1));
                    classExistenceCheck(owlSuperClass, rootNode);
                    owlSuperClasses.add(owlSuperClass);
                }
            }
        }
        ArrayList<String> parents = new ArrayList<>();
        ArrayList<String> owlThingOnly = new ArrayList<>();
        owlThingOnly.add("owl:Thing");
        if (owlSuperClasses.isEmpty()) {
            parents = owlThingOnly;
        } else {
            parents = owlSuperClasses;
        }
        return parents;
    }

    /**
     * Rewrites the first attribute's value in place and returns the same node, so later reads of
     * that attribute see the short name.
     */
    private static Node filterOutExtension(Node node) {
        String name = node.getAttributes().item(0).getNodeValue();
        node.getAttributes().item(0).setNodeValue(filterOutExtension(name));
        return node;
    }

    /**
     * Keeps the text after the last "/" and then after the last "#": "ontology/onto.rdf#Book"
     * gives "Book", and a plain "Book" stays as it is.
     */
    private static String filterOutExtension(String name) {
        String[] split = name.split("/");
        String[] refiltered = split[split.length - 1].split("#");
        return refiltered[refiltered.length - 1];
    }

    public static String owlToJSonGraphHierarchy(String xmlpath) throws IOException, InstantiationException, IllegalAccessException, ClassNotFoundException {
        DOMParser parser = new DOMParser();

        try {
            // niente entità esterne né DTD esterni
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            // Parse failures are logged and rethrown as IOException.
            parser.parse(xmlpath);
        } catch (SAXException ex) {
            Logger.getLogger(OwlFormatter.class.getName()).log(Level.SEVERE, null, ex);
            throw new IOException(ex);
        }

        Document doc = parser.getDocument();
        NodeList root = doc.getChildNodes();
        if (!syntaxCheck(root)) {
            throw new IOException("formato scorretto");
        }
        
        // Costruisco i nodi padre di tutti 
        JsonGraphFactory factory = new JsonGraphFactory();
        JsonGraphNode owlThing = factory.getNewRoot();
        
        // The syntax check above makes sure the document has an rdf:RDF element.
        Node ontologyRoot = doc.getElementsByTagName("rdf:RDF").item(0);
        // Only direct children of the first rdf:RDF element are read; class elements nested deeper
        // are not.
        NodeList children = ontologyRoot.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            System.out.println(children.item(i).getNodeName()+children.item(i).getNodeValue());
        }
        Set<String> declared = new HashSet<>();
        for (int i=0; i<children.getLength(); i++) {
            // A class counts only when its first attribute is rdf:ID or rdf:about, so the
            // attribute order decides whether it is read.
            if ((children.item(i).getNodeName().equals("owl:Class")) && (children.item(i).hasAttributes())) {
                Node owlClass = children.item(i);
                System.out.println(owlClass.getAttributes().item(0).getNodeName()+owlClass.getAttributes().item(0).getNodeValue());
                Node rdfID = owlClass.getAttributes().item(0); //almeno un attributo tra rdf:ID e rdf:about esiste sempre ((credo))
                rdfID.getNodeValue();
                if (rdfID.getNodeName().equals("rdf:ID") || rdfID.getNodeName().equals("rdf:about")) {
                         // Parents are resolved first, so every superclass has a node before
                         // addToGraph looks up the first one.
                         ArrayList<String> parents= getParentsRdfID(owlClass, owlThing);
                         owlThing.addToGraph(filterOutExtension(owlClass), parents);
                         // Reads the value after filterOutExtension has shortened it in place, so
                         // declared holds the same short names as the map keys.
                         declared.add(rdfID.getNodeValue());
                }
            }
        }
        attachUndeclared(owlThing, declared);
        
                 Gson gson = new Gson();
       
        ArrayList toD3 = new ArrayList();
        // The names pass must come first, because its order numbers the nodes and the parents
        // table indexes into it. The names list itself is not in the output. Gson writes the
        // root's name, children and parents recursively and skips static fields.
        ArrayList<String> namesMapping = owlThing.poVisit("namesMapping");
        toD3.add(owlThing);
        
        ArrayList<ArrayList<Integer>> parentsMapping = owlThing.poVisit("parentsMapping", namesMapping);
        toD3.add(parentsMapping);
        return gson.toJson(toD3);
    }
    
    
    
    //VERSIONE CON RDF4J
    public static String owlToJSonGraphHierarchyRDF4J(RepositoryConnection con) throws IOException, InstantiationException, IllegalAccessException, ClassNotFoundException {
        String queryString;
        // Selects non-blank classes that have an rdfs:label; classes without one enter the graph
        // only as superclasses of selected classes, through attachUndeclared.
        queryString = "prefix rdfs: <http://www.w3.org/2000/01/rdf-schema#>\n" +
"prefix owl: <http://www.w3.org/2002/07/owl#>\n" +
"SELECT ?class WHERE {?class a owl:Class. ?class rdfs:label ?classLabel .FILTER(!isBlank(?class))}";
        TupleQuery tupleQuery=con.prepareTupleQuery(QueryLanguage.SPARQL, queryString);
        TupleQueryResult result=tupleQuery.evaluate();
        
        // Costruisco i nodi padre di tutti 
        JsonGraphFactory factory = new JsonGraphFactory();
        JsonGraphNode owlThing = factory.getNewRoot();
        Set<String> declared = new HashSet<>();
        
        while (result.hasNext()){
        BindingSet bindingSet = result.next();
        String e= bindingSet.getBinding("class").getValue().stringValue();
        ArrayList<String> parents= getParents(e,owlThing, con);
        // e stays the full IRI for the subclass query, while only the short name goes into the
        // graph and into declared.
        owlThing.addToGraph(filterOutExtension(e), parents);
        declared.add(filterOutExtension(e));
        }
        attachUndeclared(owlThing, declared);
        
                 Gson gson = new Gson();
        
        ArrayList toD3 = new ArrayList();
        ArrayList<String> namesMapping = owlThing.poVisit("namesMapping");
        toD3.add(owlThing);
        ArrayList<ArrayList<Integer>> parentsMapping = owlThing.poVisit("parentsMapping", namesMapping);
        toD3.add(parentsMapping);
        return gson.toJson(toD3);
  
    }
    
    /**
     * Returns the literal-valued properties of the class named rdfID, each tagged with the given
     * ontology number for propsComparator. The class IRI is base + "#" + rdfID. The base comes
     * from the owl:Ontology subject or, failing that, from a class IRI ending in "#" + rdfID; if
     * neither exists, the set is empty.
     */
    public static QueryHandySet owlPropertiesOf(String rdfID, RepositoryConnection con, int ontology) throws MalformedURLException, IOException, Exception{

        String queryString1 = "select ?a where {?a <http://www.w3.org/1999/02/22-rdf-syntax-ns#type> <http://www.w3.org/2002/07/owl#Ontology>}";
        TupleQuery tupleQuery = con.prepareTupleQuery(QueryLanguage.SPARQL, queryString1);
        TupleQueryResult result1 = tupleQuery.evaluate();
        String temp="";
        if(result1.hasNext()){
         BindingSet bindingSet=result1.next();
         // temp holds the binding set's text; the base is cut out between its first "=" and its
         // last character, e.g. "[a=B]" gives "B".
         temp=bindingSet.toString();
        }
        result1.close();
        if(temp.isEmpty()){
         // No owl:Ontology declaration: the base is that of the class whose IRI ends in "#" rdfID.
         TupleQuery classQuery = con.prepareTupleQuery(QueryLanguage.SPARQL, "select ?a where {?c a <http://www.w3.org/2002/07/owl#Class> FILTER(STRENDS(STR(?c), ?name)) BIND(IRI(STRBEFORE(STR(?c), ?name)) AS ?a)}");
         classQuery.setBinding("name", con.getValueFactory().createLiteral("#" + rdfID));
         try (TupleQueryResult classes = classQuery.evaluate()) {
          if(!classes.hasNext()) return new QueryHandySet();
          temp=classes.next().toString();
         }
        }
        String baseURI= temp.substring(temp.indexOf("=")+1,temp.length()-1);
        String queryString = "prefix rdfs: <http://www.w3.org/2000/01/rdf-schema#>\n" +
"prefix owl:  <http://www.w3.org/2002/07/owl#>\n"+
"SELECT ?property ?value WHERE {?cls a owl:Class. ?cls ?property ?value FILTER(isLiteral(?value))} ";
        // proprietà letterali della classe richiesta
        tupleQuery =con.prepareTupleQuery(QueryLanguage.SPARQL, queryString);
        // Binding ?cls fixes the subject to the one requested class instead of matching every
        // owl:Class.
        tupleQuery.setBinding("cls", con.getValueFactory().createIRI(baseURI + "#" + rdfID));
        TupleQueryResult result = tupleQuery.evaluate();
        QueryHandySet set= new QueryHandySet();
        while(result.hasNext()){
        BindingSet bindingSet= result.next();
        // Property and value are stored as plain strings; a property with several literals yields
        // one item per result row.
        QueryHandyItem e= new QueryHandyItem(bindingSet.getBinding("property").getValue().stringValue(), bindingSet.getBinding("value").getValue().stringValue(), ontology);
        set.add(e);
        }
        result.close();
        set.compress();
        System.out.println("STimeiNNER!");
        return set;
    } 
    
    
    
    public static void main(String[] args) throws IOException, ClassNotFoundException, InstantiationException, IllegalAccessException {
        
       // Loads an RDF/XML ontology fetched over HTTP into an in-memory store and prints its graph
       // JSON.
       Repository repo = new SailRepository(new MemoryStore());
        repo.initialize();
        InputStream input=new URL("http://oaei.ontologymatching.org/2011/benchmarks/101/onto.rdf").openStream();
        RepositoryConnection con=repo.getConnection();
        con.add(input,"http://oaei.ontologymatching.org/2011/benchmarks/101/onto.rdf", RDFFormat.RDFXML);
        
        System.out.print(OwlFormatter.owlToJSonGraphHierarchyRDF4J(con));
    }

    /**
     * RDF4J counterpart of getParentsRdfID: asks for the non-blank rdfs:subClassOf targets of e,
     * which is pasted into the query as an IRI. It shortens each target and makes sure it has a
     * node; with none, the result is just owl:Thing.
     */
    private static ArrayList<String> getParents(String e, JsonGraphNode owlThing, RepositoryConnection con) {
       String queryString;
        queryString = "prefix rdfs: <http://www.w3.org/2000/01/rdf-schema#>\n" +
"prefix owl: <http://www.w3.org/2002/07/owl#>\n" +
"SELECT ?superClass \n" +
"WHERE {<"+e+"> rdfs:subClassOf ?superClass\n" +   
"FILTER(!isBlank(?superClass))}";
        TupleQuery tupleQuery = con.prepareTupleQuery(QueryLanguage.SPARQL, queryString);
        TupleQueryResult result = tupleQuery.evaluate();
        ArrayList<String> owlSuperClasses = new ArrayList<>();
        while (result.hasNext()){
        BindingSet bindingSet=result.next();
        String sc= filterOutExtension(bindingSet.getBinding("superClass").getValue().stringValue());
        classExistenceCheck(sc, owlThing);
        owlSuperClasses.add(sc);
        }
        ArrayList<String> parents = new ArrayList<>();
        ArrayList<String> owlThingOnly = new ArrayList<>();
        owlThingOnly.add("owl:Thing");
        if (owlSuperClasses.isEmpty()) {
            parents = owlThingOnly;
        } else {
            parents = owlSuperClasses;
        }
        return parents;
    }
        
    
}
