/*
 * Holds one ontology entity: its URI, local name, label or label list, comment, integer category
 * and integer level. Each constructor sets a different subset of these and leaves the rest null,
 * or 0 for Category and Level. setLevel is the only way to change a value after construction.
 */
package it.uniroma2.art.genoma.AlignmentTools;

import java.io.Serializable;
import java.util.List;

public class OntoResource implements Serializable{
	private String ResourceURIString;
	private String LocalName;
	private String Label;
	private List<String> labels;
	private String Comment;
	private int Category;
	private int Level=0;
	
	/**
	 * Category codes that callers compare with getCategory. A resource built without a category
	 * gets 0, which matches none of these codes.
	 */
	public static final int CLASS=1;
	public static final int PROPERTY=2;
	public static final int INSTANCE=3;
	public static final int BLANK=4;
	public static final int LIST=5;
	public static final int OBJECTPROPERTY=6;
	public static final int DATATYPEPROPERTY=7;
	public static final int LITERAL=8;
	public static final int STATEMENT=9;
	
	/**
	 * Level codes. Level starts at 0 unless the six-argument constructor or setLevel sets it.
	 */
	public static final int LANGUAGE_LEVEL=1;
	public static final int ONTOLOGY_LEVEL=2;
	public static final int INSTANCE_LEVEL=4;
	
	public static final int EXTERNAL=8;
	public static final int UNDEFINED=0;

	
	public OntoResource (String URI, String label){
		ResourceURIString = URI;
		Label = label;
		Comment = null;
		LocalName=null;
	}
	
	/**
	 * The only constructor that sets the labels list; Label stays null here, so getLabel returns
	 * null.
	 */
	public OntoResource (String URI, String localName, List<String> labels){
		ResourceURIString = URI;
		Label = null;
		Comment = null;
		LocalName=localName;
		this.labels=labels;
	}
	
	public OntoResource (String URI, String localName, String label, String comment){
		ResourceURIString = URI;
		Label = label;
		Comment = comment;
		LocalName=localName;
	}

	public OntoResource (String URI, String localName, String label, String comment, int category){
		ResourceURIString = URI;
		Label = label;
		Comment = comment;
		LocalName=localName;
		Category = category;
	}
	
	public OntoResource(String URI, String localName, String label,String comment, int category, int level) {
		ResourceURIString= URI;
		Label = label;
		Comment = comment;
		LocalName=localName;
		Category = category;
		Level=level;
	}

	public String getURIString(){
		return ResourceURIString;
	}
		
	public String getLabel(){
		return Label;
	}
	
	public String getComment(){
		return Comment;
	}
		
	public String getLocalName(){
		return LocalName;
	}

	public int getCategory(){
		return Category;
	}
	
	public void setLevel(int level){
		Level=level;
	}
	
	public int getLevel() {
		return Level;
	}		

	/**
	 * The resource's URI.
	 */
	@Override
	public String toString() {
		return ResourceURIString;
	}
}
