/*
 * Turns a list of entity alignments into an XML document of chord-graph data, writes it to a
 * stream as UTF-8 and returns the same text. write drives the work. It handles classes, datatype
 * properties, object properties and instances in turn, and for each one counts the distinct
 * entities on each side. Only when both counts are nonzero does it fill the shared matrix, names
 * and respondents fields and render them. Because those fields are shared, populateMatrixAndNames
 * has to run before writeMatrixString, writeNames, writeMatrix and writeEnd. Rendered fragments
 * collect in writeList until writeToFile emits them.
 */
package it.uniroma2.art.genoma.AlignmentTools;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class ChordGraphWriter {
	/**
	 * Alignments read by every category pass; cell positions in the matrix follow the order of
	 * this list.
	 */
	private ArrayList<EntityAlignment> simMatrix=null;
	private OutputStream out;
	private String filepath=null;
	/**
	 * XML fragments in output order; writeToFile appends CRLF after each one.
	 */
	private ArrayList<String> writeList=null;
	/**
	 * Square matrix of size onto1Size+onto2Size+2, rebuilt for each category.
	 */
	private int[][] matrix;
	private String matrixString;
	private String names;
	private int respondents;
	/**
	 * Fraction of respondents given to the link between the two empty slots; it is also written as
	 * emptyperc.
	 */
	final private double emptyPerc;
	private int emptyStroke;
	private int onto1Size;
	private int onto2Size;
	
	
	/**
	 * The collection must be an ArrayList, since the direct cast throws ClassCastException for any
	 * other Collection. The stream is closed by write.
	 */
	public ChordGraphWriter(Collection<EntityAlignment> sMatrix,OutputStream w, double emptyPercentage) throws FileNotFoundException{
		simMatrix=(ArrayList<EntityAlignment>)sMatrix;
		out = w;
		writeList=new ArrayList<String>();
		emptyPerc=emptyPercentage;
		respondents=0;
		onto1Size=0;
		onto2Size=0;
	}
	
	
	/**
	 * A category section appears only when both sides have at least one entity of that category.
	 * The stream is closed in finally even when writing fails, and the returned string matches the
	 * bytes written.
	 */
	public String write(String onto1, String onto2, String uri1, String uri2) throws IOException{
		writeNS();
		writeStart(onto1,onto2,uri1,uri2);
		
		//write the matrix classes
		onto1Size=getOnto1Size(simMatrix,OntoResource.CLASS);
		onto2Size=getOnto2Size(simMatrix,OntoResource.CLASS);
		if(onto1Size!=0 && onto2Size!=0){
			populateMatrixAndNames(OntoResource.CLASS);
			writeMatrixString(OntoResource.CLASS);
			writeNames(OntoResource.CLASS);
			writeMatrix(OntoResource.CLASS);
			writeEnd(OntoResource.CLASS);
		}
		//write the matrix DT props
		onto1Size=getOnto1Size(simMatrix,OntoResource.DATATYPEPROPERTY);
		onto2Size=getOnto2Size(simMatrix,OntoResource.DATATYPEPROPERTY);
		if(onto1Size!=0 && onto2Size!=0){
			populateMatrixAndNames(OntoResource.DATATYPEPROPERTY);
			writeMatrixString(OntoResource.DATATYPEPROPERTY);
			writeNames(OntoResource.DATATYPEPROPERTY);
			writeMatrix(OntoResource.DATATYPEPROPERTY);
			writeEnd(OntoResource.DATATYPEPROPERTY);
		}
		
		//write the matrix Obj Props
		onto1Size=getOnto1Size(simMatrix,OntoResource.OBJECTPROPERTY);
		onto2Size=getOnto2Size(simMatrix,OntoResource.OBJECTPROPERTY);
		if(onto1Size!=0 && onto2Size!=0){
			populateMatrixAndNames(OntoResource.OBJECTPROPERTY);
			writeMatrixString(OntoResource.OBJECTPROPERTY);
			writeNames(OntoResource.OBJECTPROPERTY);
			writeMatrix(OntoResource.OBJECTPROPERTY);
			writeEnd(OntoResource.OBJECTPROPERTY);
		}
		//write the matrix instances
		onto1Size=getOnto1Size(simMatrix,OntoResource.INSTANCE);
		onto2Size=getOnto2Size(simMatrix,OntoResource.INSTANCE);
		if(onto1Size!=0 && onto2Size!=0){
			populateMatrixAndNames(OntoResource.INSTANCE);
			writeMatrixString(OntoResource.INSTANCE);
			writeNames(OntoResource.INSTANCE);
			writeMatrix(OntoResource.INSTANCE);
			writeEnd(OntoResource.INSTANCE);
		}
		
		writeCloseAlignment();
		String s;
		try {
			s =writeToFile(); 
		} finally {
			out.close();
		}
		return s;
	}

	//writes the header line
	public void writeNS(){	
		writeList.add("<?xml version='1.0' encoding='utf-8'?>\n");
	}
	
	//writes the first lines of the xml file
	public void writeStart(String onto1, String onto2, String uri1, String uri2){
		writeList.add("<AlignmentGraph>\n  <onto1>"+onto1+"</onto1>\n  <onto2>"+onto2+"</onto2>\n  <uri1>"+uri1+"</uri1>\n  <uri2>"+uri2+"</uri2>");
	}
	
	//writes the matrix tag for the given entity type
	private void writeMatrix(int entityType){
		String temp="";
		switch(entityType){
		case OntoResource.CLASS:
			temp= "<classmatrix>"+ matrixString +"</classmatrix>";
			break;
		case OntoResource.INSTANCE:
			temp="<instancematrix>"+ matrixString +"</instancematrix>";
			break;
		case OntoResource.DATATYPEPROPERTY:
			temp="<datatypepropertymatrix>"+ matrixString +"</datatypepropertymatrix>";
			break;
		case OntoResource.OBJECTPROPERTY:
			temp="<objectpropertymatrix>"+ matrixString +"</objectpropertymatrix>";
			break;
		}
		writeList.add(temp);
	}
	
	//writes the names for each group of elements of the matrix
	private void writeNames(int entityType){
		String temp="";
		switch(entityType){
		case OntoResource.CLASS:
			temp="<classnames>"+ names+"</classnames>";
			break;
		case OntoResource.INSTANCE:
			temp="<instancenames>"+ names+"</instancenames>";
			break;
		case OntoResource.DATATYPEPROPERTY:
			temp="<datatypepropertynames>"+ names+"</datatypepropertynames>";
			break;
		case OntoResource.OBJECTPROPERTY:
			temp="<objectpropertynames>"+names+"</objectpropertynames>";
			break;
		}
		writeList.add(temp);
	}
	
	//writes the tag respondents containing the number of respondents
	public void writeEnd(int entityType){
		String temp="";
		switch(entityType){
		case OntoResource.CLASS:
			temp="<classrespondents>"+ respondents +"</classrespondents>";
			break;
		case OntoResource.INSTANCE:
			temp="<instancerespondents>"+ respondents +"</instancerespondents>";
			break;
		case OntoResource.DATATYPEPROPERTY:
			temp="<datatypepropertyrespondents>"+ respondents +"</datatypepropertyrespondents>";
			break;
		case OntoResource.OBJECTPROPERTY:
			temp="<objectpropertyrespondents>"+ respondents +"</objectpropertyrespondents>";
			break;
		}
		writeList.add(temp);	
	}
	
	//writes the end of the xml file
	public void writeCloseAlignment(){
		// The emptyperc element and the closing tag share one entry, so they end up on the same
		// output line.
		String temp="<emptyperc>"+this.emptyPerc+"</emptyperc>";
		temp+="  </AlignmentGraph>\n";
		writeList.add(temp);
	}

	//writes the lines in writeList to the output stream and returns them as a single string
	public String writeToFile() throws IOException{
		StringBuffer s=new StringBuffer();
		int n=writeList.size();
		for(int i=0;i<n;i++){
			String t=writeList.get(i)+"\r\n";
			s.append(t);
			out.write(t.getBytes(StandardCharsets.UTF_8));
		}
		return s.toString();
	} 
	
	//populates the matrix and the names of rows/columns
	private int populateMatrixAndNames(int entityType){
		String rows="";
		String columns="";
		names="[";
		respondents=0;
		int i;
		int j=-1;
		int x;
		int y;
		
		if(onto1Size!=0&&onto2Size!=0){
			int matrixSize=onto1Size+onto2Size+2;
			//-instantiate the matrix
			matrix=new int[matrixSize][matrixSize];
			//-check if every line contains concepts of the same type
			//-add names, respondents and matrix values
			boolean columnsoff=false;
			for(i=0;i<simMatrix.size();i++){
				
				// Alignments whose two entities differ from the requested category are skipped and
				// do not advance j.
				if(simMatrix.get(i).getEntity1().getCategory()==entityType && simMatrix.get(i).getEntity2().getCategory()==entityType){
					
					j++;
					respondents+=(int)Math.round(simMatrix.get(i).getSimilarityValue()*100);
					// Placement assumes matches come grouped by entity1, with onto2Size entries
					// per group. Example with onto1Size=2 and onto2Size=3: the fifth match has
					// j=4, so x=4/3=1 and y=3+4%3=4, and a similarity of 0.8 stores 80 at [1][4]
					// and [4][1].
					x=(int)Math.floor(j/onto2Size);
					y=onto1Size+1+j%onto2Size;
					matrix[x][y]=(int)Math.round(simMatrix.get(i).getSimilarityValue()*100);
					matrix[y][x]=(int)Math.round(simMatrix.get(i).getSimilarityValue()*100);
					// A row name is added whenever entity1's URI differs from the previous list
					// element's. Column names come only from the first group, because columnsoff
					// is set at the first change.
					if(j==0){
						rows+="\""+simMatrix.get(i).getEntity1().getLocalName()+"\"";
						columns+=",\""+simMatrix.get(i).getEntity2().getLocalName()+"\"";
					}else if(!(simMatrix.get(i).getEntity1().getURIString().equals(simMatrix.get(i-1).getEntity1().getURIString()))){
						rows+=",\""+simMatrix.get(i).getEntity1().getLocalName()+"\"";
						columnsoff=true;
					}else if(!columnsoff){
						columns+=",\""+simMatrix.get(i).getEntity2().getLocalName()+"\"";
					}					
				}
			}
			
			// With rows a,b and columns c,d,e this gives ["a","b","","c","d","e",""]: seven names
			// for seven indices, and the empty strings name the two empty slots.
			names+=rows+",\"\""+columns+",\""+"\"]";
			
			//respondents
			emptyStroke=(int)Math.round(respondents*emptyPerc);
			//add empty row/column elements
			matrix[onto1Size][onto1Size+onto2Size+1]=emptyStroke;
			matrix[onto1Size+onto2Size+1][onto1Size]=emptyStroke;
			
			return matrixSize;
		}else{
			return 0;
		}
	}

	private int getOnto2Size(ArrayList<EntityAlignment> alignments,int entityType){
		int i;
		HashSet onto2=new HashSet();
		// Counts distinct entity2 URIs of the category; a repeated URI counts once.
		for(i=0;i<alignments.size();i++){
			if(simMatrix.get(i).getEntity2().getCategory()==entityType){
				onto2.add(alignments.get(i).getEntity2().getURIString());
			}
		}
		return onto2.size();
	}
	
	/**
	 * Counts distinct entity1 URIs of the category, which fixes how many slots come before the
	 * first empty slot.
	 */
	private int getOnto1Size(ArrayList<EntityAlignment> alignments,int entityType){
		int i;
		HashSet onto1=new HashSet();
		for(i=0;i<alignments.size();i++){
			if(simMatrix.get(i).getEntity1().getCategory()==entityType){
				onto1.add(alignments.get(i).getEntity1().getURIString());
			}
		}
		return onto1.size();
	}
	
	/**
	 * Renders matrix as a nested bracket array of matrixSize rows, each with matrixSize entries.
	 * Same-side blocks are emitted as zero strips instead of being read from matrix. The console
	 * lines only report the sizes.
	 */
	private void writeMatrixString(int entityType){
		
		int i;int j;String onto2ZeroStrip=getZeroStrip(onto2Size+1,2);String onto1ZeroStrip=getZeroStrip(onto1Size+1,1);int matrixSize=onto1Size+onto2Size+2;
		matrixString="[";
		// Upper rows hold onto1Size+1 zeros and then the entity2 and last-slot cells. Each of
		// these rows ends with a comma because lower rows always follow.
		for(i=0;i<onto1Size+1;i++){
			matrixString+="["+onto1ZeroStrip;
			for(j=onto1Size+1;j<matrixSize;j++){
				matrixString+=matrix[i][j];
				if(j<matrixSize-1){
					matrixString+=",";
				}
			 }
			
			matrixString+="],";
		}
		// Lower rows hold the entity1 and first-empty-slot cells, each followed by a comma, and
		// then onto2Size+1 zeros. Only the last row has no trailing comma.
		for(i=onto1Size+1;i<matrixSize;i++){
			matrixString+="[";
			for(j=0;j<onto1Size+1;j++){
				matrixString+=matrix[i][j];
				if(j<matrixSize-1){
					matrixString+=",";
		    	 }
			 }
			matrixString+=onto2ZeroStrip+"]";
			if(i<matrixSize-1){
				matrixString+=",";
			 }
		}
		matrixString+="]";
		System.out.println("Sim Matrix Size:"+simMatrix.size());
		System.out.println("Size first ontology:"+onto1Size);
		System.out.println("Size second ontology:"+onto2Size);
		System.out.println("first half:"+matrixSize);
		System.out.println("second half:"+((onto2Size+1)+(onto1Size+1)));
	}
	
	/**
	 * Returns size zeros. For side 1 each zero is followed by a comma, and for side 2 each zero
	 * after the first is preceded by one. Example: size 3 gives "0,0,0," for side 1 and "0,0,0"
	 * for side 2; any other side value gives an empty string.
	 */
	private String getZeroStrip(int size,int ontology){

		String res="";int i=0;
		if(ontology==2){
			res="0";
			i=1;
		}
		for(;i<size;i++){
			if(ontology==1){
				res+="0,";
			}else if(ontology==2){
				res+=",0";
			}
		}
		return res;
	}
	
}
