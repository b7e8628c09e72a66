/*
 * Pairs two ontology resources with a relation character and a similarity value, keyed by the
 * SHA-1 hex digest of the two URIs concatenated. Java serialization writes the default fields and
 * then both resources again as XStream XML. Deserialization restores the defaults and then
 * replaces the resources with the XML-decoded copies.
 */
package it.uniroma2.art.genoma.AlignmentTools;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.ArrayTypePermission;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

import org.apache.commons.codec.digest.DigestUtils;

public class EntityAlignment implements Serializable {
	private String id;
	OntoResource entity1;
	OntoResource entity2;
	char r;
	double n;
	
	public EntityAlignment(OntoResource e1, OntoResource e2, char relationType, double similarityValue){
		// The id is fixed here. The entity setters do not recompute it, so after setEntity1 or
		// setEntity2 it still reflects the constructor's URIs.
		this.id=DigestUtils.shaHex(e1.getURIString()+e2.getURIString());
		entity1=e1;
		entity2=e2;
		this.r=relationType;
		this.n=similarityValue;		
	}
	
	public String getAlignmentId(){
		return id;
	}
	
	public void setEntity1(OntoResource e1){
		entity1=e1;
	}
	
	public void setEntity2(OntoResource e2){
		entity2=e2;
	}

	public void setRelationType(char relationType){
		this.r=relationType;
	}
	
	public void setSimilarityValue(double similarityValue){
		this.n=similarityValue;
	}
	
	public OntoResource getEntity1(){
		return entity1;
	}

	public OntoResource getEntity2(){
		return entity2;
	}

	public char getRelationType(){
		return r;
	}
	
	public double getSimilarityValue(){
		return n;
	}
	
	/**
	 * The two XML strings have to be read back in this order, entity1 then entity2, which is what
	 * readObject does.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException{
		out.defaultWriteObject();
		XStream xstream=new XStream();
		out.writeObject(xstream.toXML(entity1));
		out.writeObject(xstream.toXML(entity2));
	}
	
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
		in.defaultReadObject();
		XStream xstream=new XStream();
		// Starting from no permitted types, this allows only null, primitives, arrays,
		// OntoResource, String and List implementations; any other type in the XML makes fromXML
		// throw.
		xstream.addPermission(NoTypePermission.NONE);
		xstream.addPermission(NullPermission.NULL);
		xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
		xstream.addPermission(ArrayTypePermission.ARRAYS);
		xstream.allowTypes(new Class[]{OntoResource.class, String.class});
		xstream.allowTypeHierarchy(List.class);
		entity1=(OntoResource) xstream.fromXML((String) in.readObject());
		entity2=(OntoResource) xstream.fromXML((String) in.readObject());
	}
}
