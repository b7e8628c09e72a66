/*
 * Represents a tree of named nodes, each with an ordered child list, plus one name-to-node map
 * that is static and so shared by every node. The map lets a node be found by name when linking it
 * to a parent, and it must be installed through setSearchmap before mapPut or addToTree is called.
 * Trees are read back by printing or by a post-order walk into a list of names.
 */
package it.uniroma2.art.genoma.genomaweb.alignmenttools.tree;

import java.util.ArrayList;
import java.util.HashMap;

public class JsonTreeNode{
 private String name="undefined";
 private ArrayList<JsonTreeNode> children=new ArrayList<JsonTreeNode>();
 private static HashMap<String,JsonTreeNode> searchmap;
 JsonTreeNode(){
    
 }
 
 public void mapPut(String classRdfID,JsonTreeNode classNode){
     searchmap.put(classRdfID,classNode);
 }
 
 public void setNodeName(String title){
  name=title;
 }
 
 public ArrayList<JsonTreeNode> getChildren(){
     return children;
 }
 
 public ArrayList addChild(JsonTreeNode child){
  children.add(child);
  return children;
 }

    public HashMap<String,JsonTreeNode> getSearchmap() {
        return searchmap;
    }

    public void setSearchmap(HashMap<String,JsonTreeNode> searchmap) {
        JsonTreeNode.searchmap = searchmap;
    }
    
    /**
     * Registers a parentless node in the shared map only, so it is nobody's child until a later
     * call attaches it.
     */
    public void addToTree(String owlClass){
        JsonTreeNode newClassNode=new JsonTreeNode();
        newClassNode.setNodeName(owlClass);
        searchmap.put(owlClass, newClassNode);
    }
    
    /**
     * Takes the first attribute value as the ID and reuses any mapped node, so an earlier
     * placeholder keeps its children. parentRdfID must already be mapped, or the lookup yields
     * null.
     */
    public void addToTree(org.w3c.dom.Node owlClass,String parentRdfID){
         
         String classRdfID=owlClass.getAttributes().item(0).getNodeValue();
         JsonTreeNode newClassNode=new JsonTreeNode();
         if(!searchmap.containsKey(classRdfID))
                newClassNode.setNodeName(classRdfID);
         else
             newClassNode=searchmap.get(classRdfID);
         JsonTreeNode jSonTreeParent=searchmap.get(parentRdfID);
            jSonTreeParent.addChild(newClassNode);
          searchmap.put(classRdfID, newClassNode);
     }
 
 public String getTitle(){
  return name;
 }
 
 public ArrayList<JsonTreeNode> getDataset(){
  return children;
 }
 
 public void printStructure(){
  System.out.println(this.getTitle());
  printStructureR(children);
 }
 
 /**
  * Prints braces only around a non-empty child list, so a leaf appears as its bare name.
  */
 public void printStructureR(ArrayList<JsonTreeNode> rootNode){
  if(rootNode.isEmpty())
   return;
  System.out.println("{");
  for(int i=0;i<rootNode.size();i++)
   rootNode.get(i).printStructure();
  System.out.println("}");
 }
 
 public void postOrderVisit(){
     if(!children.isEmpty())
  for(int i=children.size()-1;i>=0;i--)
   children.get(i).postOrderVisit();
  System.out.println(this.getTitle());
 }
 
 //replica postorder visit
 public ArrayList<String> poVisit(){
     ArrayList<String> translatingMap=new ArrayList<String>();
     poVisitR(translatingMap);
     return translatingMap;
 }
 
 /**
  * Visits children from last to first before adding its own name. For example, a root with
  * children A and B, where B has child C, yields C, B, A, root.
  */
 public void poVisitR(ArrayList<String> toBeFilled){
     if(!children.isEmpty())
         for(int i=children.size()-1;i>=0;i--)
             children.get(i).poVisitR(toBeFilled);
     toBeFilled.add(name);
 }
}
