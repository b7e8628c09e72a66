/*
 * Creates a root node named owl:thing and installs a new map holding only that root, which
 * replaces the map shared by every existing node.
 */
package it.uniroma2.art.genoma.genomaweb.alignmenttools.tree;

import java.util.HashMap;

public class JsonTreeFactory {
    JsonTreeNode getNewRoot(){
        JsonTreeNode dataNode=new JsonTreeNode();
        dataNode.setNodeName("owl:thing");
        HashMap<String,JsonTreeNode> searchmap=new HashMap<String,JsonTreeNode>();
        searchmap.put("owl:thing", dataNode);
        dataNode.setSearchmap(searchmap);
        return dataNode;
        }
}
