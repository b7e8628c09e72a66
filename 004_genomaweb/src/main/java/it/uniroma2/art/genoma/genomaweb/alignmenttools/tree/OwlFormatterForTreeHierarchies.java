/*
 * Reads an OWL document in RDF/XML with a DOM parser and turns its class hierarchy into a JSON
 * tree rooted at owl:thing. Each owl:Class with an rdf:ID is linked to the first named superclass
 * found among its rdfs:subClassOf children. Placeholder nodes stand in for superclasses that have
 * not been reached yet. All lookups go through the node map that the factory installs for the new
 * root, and the finished tree is serialized with Gson.
 */
package it.uniroma2.art.genoma.genomaweb.alignmenttools.tree;

import com.google.gson.Gson;
import com.sun.org.apache.xerces.internal.parsers.DOMParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class OwlFormatterForTreeHierarchies {
    
    /**
     * Passes only when every top-level node's name begins with rdf:RDF, so a comment before the
     * root element also fails. The caller merely prints a message and carries on.
     */
    private static boolean syntaxCheck(NodeList owlRootNode){
       for(int i=0;i<owlRootNode.getLength();i++){
        if(!owlRootNode.item(i).getNodeName().startsWith("rdf:RDF", 0))
           return false;
       }
       return true;
       
    }

    private static void classExistenceCheck(String owlSuperClass, JsonTreeNode rootNode) {
        HashMap<String,JsonTreeNode> searchmap=rootNode.getSearchmap();
        if(searchmap.containsKey(owlSuperClass))
            return;
        else
            rootNode.addToTree(owlSuperClass);
    }
    
    // keeps only the last path segment, without its '#' prefix
    private static String filterOutExtension(String name){
        // For example, "a/onto.rdf#Book" splits on "/" to "onto.rdf#Book" and then on "#" to
        // "Book". A name with neither sign is returned as is.
        String[] split=name.split("/");
        String[] refiltered=split[split.length-1].split("#");
        return refiltered[refiltered.length-1];
    }
    
    /**
     * Uses only the first rdfs:subClassOf child whose first attribute is rdf:resource. Anonymous
     * superclasses such as nested restrictions carry no attributes and are skipped, and with no
     * match the root name is returned.
     */
    private static String getParentRdfID(org.w3c.dom.Node domNode,JsonTreeNode rootNode){
        NodeList children=domNode.getChildNodes();
        for(int j=0;j<children.getLength();j++){
            org.w3c.dom.Node domChild=children.item(j);
            if(domChild.getNodeName().equals("rdfs:subClassOf")&&domChild.hasAttributes()){
                org.w3c.dom.Node firstAttribute=domChild.getAttributes().item(0);
                    firstAttribute.getNodeName();
                    if(firstAttribute.getNodeName().equals("rdf:resource")){
                    // substring drops the leading character, so "#Book" becomes "Book". The
                    // superclass is mapped before returning so that addToTree can find it as a
                    // parent.
                    String owlSuperClass=filterOutExtension(firstAttribute.getNodeValue().substring(1));
                    classExistenceCheck(owlSuperClass,rootNode);
                    return owlSuperClass;
                    }
            }
        }
        return "owl:thing";
    }
    
    public static String owlToJSon(String xmlpath) throws IOException{
                DOMParser parser = new DOMParser();
		try {
			// internal DTD entities stay usable, external ones are not resolved
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			parser.parse(xmlpath);
                        
	      } catch (SAXException ex) {
			Logger.getLogger(OwlFormatterForTreeHierarchies.class.getName()).log(Level.SEVERE, null, ex);
			throw new IOException(ex);
	      }
	    Document doc=parser.getDocument();
            NodeList root=doc.getChildNodes();
            if(syntaxCheck(root))
            ;
            else System.out.println("formato scorretto");
          
            JsonTreeFactory factory=new JsonTreeFactory();
            JsonTreeNode owlThing=factory.getNewRoot();
            NodeList classes=doc.getElementsByTagName("owl:Class");
            // A superclass seen before its own owl:Class is first a parentless placeholder. When
            // that class is reached, the placeholder is reused and attached, so document order
            // does not matter. Only classes whose first attribute is rdf:ID are added; a
            // placeholder that none of them stands for ends up under owl:thing.
            Set<String> declared=new HashSet<String>();
            for(int i=0;i<classes.getLength();i++){
                if(classes.item(i).hasAttributes()){
                    org.w3c.dom.Node owlClass=classes.item(i);
                    org.w3c.dom.Node rdfID=owlClass.getAttributes().item(0);
                    rdfID.getNodeValue();
                    if(rdfID.getNodeName().equals("rdf:ID")){
                        String parent=getParentRdfID(owlClass,owlThing);
                        owlThing.addToTree(owlClass,parent);                
                        declared.add(rdfID.getNodeValue());
                    }
                    
                }
            }
            // These placeholders are read from a HashMap, so their order under the root does not
            // follow document order.
            for(JsonTreeNode node : owlThing.getSearchmap().values())
                if(node!=owlThing && !declared.contains(node.getTitle()))
                    owlThing.addChild(node);
            // Gson skips static fields by default, so the shared map is left out and the JSON
            // nests only name and children.
            Gson gson = new Gson();
            return gson.toJson(owlThing);
            
}
    
    public static void main(String args[]) throws IOException{
        System.out.println(owlToJSon(args.length > 0 ? args[0] : "http://oaei.ontologymatching.org/tests/101/onto.rdf"));
    }
    
}
