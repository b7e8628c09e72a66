/*
 * Models an OWL class hierarchy as nodes, each holding a name, child nodes and the names of all
 * its superclasses, and flattens it into index tables. All instances share one static map from
 * class name to node, installed on the root by setSearchmap. addToGraph looks parents up in that
 * map and registers nodes there, so a class seen first as a superclass and later declared keeps a
 * single node. poVisit must run with "namesMapping" first, because its post-order name list
 * numbers the nodes that the "parentsMapping" pass refers to.
 */
package it.uniroma2.art.genoma.genomaweb.alignmenttools.graphs;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Node;

public class JsonGraphNode {

    private String name;
    private ArrayList<JsonGraphNode> children;
    /**
     * Full list of superclass names; it stays empty for the root and for classes whose first
     * parent is owl:Thing.
     */
    private ArrayList<String> parents;
    /**
     * Static, so every node and every graph read and write the same map; each setSearchmap call
     * replaces it for all existing nodes.
     */
    private static HashMap<String, JsonGraphNode> searchmap;
    private static ArrayList<Integer> parentsMap;

    JsonGraphNode() {
        name = "undefined";
        children = new ArrayList<>();
        parents = new ArrayList<>();
    }

    public void mapPut(String classRdfID, JsonGraphNode classNode) {
        searchmap.put(classRdfID, classNode);
    }

    public void setNodeName(String title) {
        name = title;
    }

    public ArrayList<JsonGraphNode> getChildren() {
        return children;
    }

    public ArrayList addChild(JsonGraphNode child) {
        children.add(child);
        return children;
    }

    public HashMap<String, JsonGraphNode> getSearchmap() {
        return searchmap;
    }

    public void setSearchmap(HashMap<String, JsonGraphNode> searchmap) {
        JsonGraphNode.searchmap = searchmap;
    }

    /**
     * Registers a node that hangs from no parent yet; until something adds it as a child it is
     * reachable only through the map.
     */
    public void addToGraph(String owlClass) {
        JsonGraphNode newClassNode = new JsonGraphNode();
        newClassNode.setNodeName(owlClass);
        searchmap.put(owlClass, newClassNode);
    }

    public void setParents(ArrayList<String> parents) {
        this.parents = parents;
    }

    /**
     * Requires a non-empty parent list whose first name is already a map key, otherwise that
     * lookup returns null. The class name is the first DOM attribute's value, so callers shorten
     * it beforehand.
     */
    public void addToGraph(Node owlClass, ArrayList<String> parentRdfID) {

        String classRdfID; // parentid gia lo ho
        classRdfID = owlClass.getAttributes().item(0).getNodeValue();
        JsonGraphNode newClassNode = new JsonGraphNode();
        // Reusing the existing node keeps the children already attached to it while it was known
        // only as a superclass.
        if (!searchmap.containsKey(classRdfID)) {
            newClassNode.setNodeName(classRdfID);
        } else {
            newClassNode = searchmap.get(classRdfID);
        }
        // il nodo viene agganciato solo al primo parent; gli altri restano in parents
        JsonGraphNode jSonTreeFirstParent = searchmap.get(parentRdfID.get(0));
        jSonTreeFirstParent.addChild(newClassNode);
        // owl:Thing is not recorded as a parent, so the root's direct children translate to an
        // empty index list.
        if (!parentRdfID.get(0).equals("owl:Thing")) {
            newClassNode.setParents(parentRdfID);
        }

        searchmap.put(classRdfID, newClassNode);
    }

    /**
     * Same steps as the DOM overload, but it takes the already shortened class name directly.
     */
    public void addToGraph(String classRdfID, ArrayList<String> parentRdfID) {

        JsonGraphNode newClassNode = new JsonGraphNode();
        if (!searchmap.containsKey(classRdfID)) {
            newClassNode.setNodeName(classRdfID);
        } else {
            newClassNode = searchmap.get(classRdfID);
        }
        // il nodo viene agganciato solo al primo parent; gli altri restano in parents
        JsonGraphNode jSonTreeFirstParent = searchmap.get(parentRdfID.get(0));
        jSonTreeFirstParent.addChild(newClassNode);
        if (!parentRdfID.get(0).equals("owl:Thing")) {
            newClassNode.setParents(parentRdfID);
        }

        searchmap.put(classRdfID, newClassNode);

    }

    public String getTitle() {
        return name;
    }

    /**
     * Returns the same list as getChildren.
     */
    public ArrayList<JsonGraphNode> getDataset() {
        return children;
    }

    public ArrayList<String> getParents() {
        return parents;
    }

    /**
     * Prints the name and parent list, then recurses into each child, so a node reachable through
     * several paths prints once per path.
     */
    public void printStructure() {
        JsonGraphNode rootNode = this;
        System.out.println(rootNode.getTitle());
        System.out.println(rootNode.getParents().toString());
        printStructureR();
    }

    public void printStructureR() {
        ArrayList<JsonGraphNode> rootNode = this.children;
        if (rootNode.isEmpty()) {
            return;
        } else {
            for (int i = 0; i < rootNode.size(); i++) {
                JsonGraphNode myChild = rootNode.get(i);
                myChild.printStructure();
            }
        }
    }

    public ArrayList<String> poVisit(String modality) {
        ArrayList<String> translatingMap = new ArrayList<>();
        if (modality.equals("namesMapping")) {
            poVisitR(translatingMap, "namesMapping");
        }
        return translatingMap;
    }

    public ArrayList<ArrayList<Integer>> poVisit(String modality, ArrayList<String> namesMapping) {
        ArrayList<ArrayList<Integer>> translatingMap = new ArrayList<>();
        if (modality.equals("parentsMapping")) {
            poVisitR(translatingMap, "parentsMapping", namesMapping);
        }
        return translatingMap;
    }

    /**
     * Post-order with children taken last to first: for owl:Thing→[A,B] and A→[C] the list becomes
     * [B, C, A, owl:Thing].
     */
    public void poVisitR(ArrayList<String> toBeFilled, String modality) { //toBeFilled sarà namesMap
        if (!children.isEmpty()) {
            for (int i = children.size() - 1; i >= 0; i--) {
                JsonGraphNode myChild = children.get(i);
                myChild.poVisitR(toBeFilled, modality);
            }
        }
        if (modality.equals("namesMapping")) {
            toBeFilled.add(name);
        }
    }

    public void poVisitR(ArrayList<ArrayList<Integer>> toBeFilled, String modality, ArrayList<String> namesMapping) {

        if (!children.isEmpty()) {
            for (int i = children.size() - 1; i >= 0; i--) {
                JsonGraphNode myChild = children.get(i);
                myChild.poVisitR(toBeFilled, modality, namesMapping);
            }
        }
        // Inserts at the node's own index in namesMapping. This walk visits nodes in the same
        // order as the names pass, so that index equals the list's current size. In the example
        // above, C's parents [A] become [2], and nodes without recorded parents get [].
        toBeFilled.add(namesMapping.indexOf(this.getTitle()), translate(getParents(), namesMapping));
    }

    /**
     * A name absent from namesMapping becomes -1, as indexOf returns.
     */
    private ArrayList<Integer> translate(ArrayList<String> parents, ArrayList<String> namesMapping) {
        ArrayList<Integer> parentsMapping = new ArrayList<>();
        int i = 0;
        while (i < parents.size()) {
            parentsMapping.add(namesMapping.indexOf(parents.get(i)));
            i++;
        }
        return parentsMapping;
    }

}
