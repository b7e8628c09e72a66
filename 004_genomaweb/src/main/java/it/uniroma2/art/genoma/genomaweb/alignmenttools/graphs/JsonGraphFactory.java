package it.uniroma2.art.genoma.genomaweb.alignmenttools.graphs;

import java.util.HashMap;

public class JsonGraphFactory { 
    
    /**
     * Aggiunge un nodo owl:Thing [nome standard di node root nelle ontologies:http://www.w3.org/2002/07/owl#Thing]
     * Crea la search map aggiungendolo
     */
    
    JsonGraphNode getNewRoot() {
        JsonGraphNode root=new JsonGraphNode();
        root.setNodeName("owl:Thing");
         // The map is keyed by the same names used as parent IDs, so classes without a superclass
         // resolve to this root.
         HashMap<String,JsonGraphNode> searchmap=new HashMap<>();
        searchmap.put("owl:Thing", root);
        // The map is static, so every new root replaces the map used by all existing nodes.
        root.setSearchmap(searchmap);
        return root;    
    }
}
