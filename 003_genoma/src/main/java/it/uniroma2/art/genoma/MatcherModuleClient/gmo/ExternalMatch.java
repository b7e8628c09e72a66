/*
 * Scores pairs of ontology nodes for the matcher, using alignments supplied from outside for
 * classes, properties and instances, and fixed rules for literals and built-in vocabulary terms.
 * The list constructor sorts the first alignment collection into three per-category lists through
 * initExternalMatch, marking class and property entities as EXTERNAL. getSimilarity then picks a
 * rule by category and level and reads scores through getSimilarityFromMatrix. With the
 * no-argument constructor the three lists stay null, so every alignment-based case scores 0.
 */
package it.uniroma2.art.genoma.MatcherModuleClient.gmo;

import it.uniroma2.art.genoma.AlignmentTools.EntityAlignment;
import it.uniroma2.art.genoma.AlignmentTools.OntoResource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.rdf4j.repository.RepositoryConnection;

public class ExternalMatch{
	private RepositoryConnection connA = null;
	private RepositoryConnection connB = null;
	
	/**
	 * Searched only for pairs of EXTERNAL class nodes; null after the no-argument constructor.
	 */
	private Collection <EntityAlignment> ClassAlignments;
	/**
	 * Holds both object and datatype property alignments together.
	 */
	private Collection <EntityAlignment> PropertyAlignments;
	/**
	 * Searched for pairs that NodeCategory classifies as instances, whatever their level.
	 */
	private Collection <EntityAlignment> InstanceAlignments;
	
    /**
     * Only the first collection in matchlist is read and the others are ignored; an empty
     * matchlist makes get(0) throw IndexOutOfBoundsException.
     */
    public ExternalMatch(ArrayList <Collection<EntityAlignment>> matchlist) {
    	ClassAlignments = new ArrayList<EntityAlignment>();
    	PropertyAlignments = new ArrayList<EntityAlignment>();
    	InstanceAlignments = new ArrayList<EntityAlignment>();
    	initExternalMatch(matchlist.get(0));
    }
	
	public ExternalMatch() {
		ClassAlignments = null;
		PropertyAlignments = null;
		InstanceAlignments = null;
	}
	
	public RepositoryConnection getRepConnA() {
		return this.connA;
	}
	public RepositoryConnection getRepConnB() {
		return this.connB;
	}
	
	/**
     * initialize the external type,property and instance alignments
     */
    public void initExternalMatch(Collection<EntityAlignment> entity_matchlist) {
    	// Each alignment is filed by the category of its first entity alone, without checking the
    	// second entity; alignments of any other category are dropped. The lists must already
    	// exist, as they do after the list constructor.
    	Iterator<EntityAlignment> y = entity_matchlist.iterator();
		EntityAlignment alignment;
    	while( y.hasNext()){
    		alignment = y.next();
    		switch (alignment.getEntity1().getCategory()){
    			case OntoResource.CLASS:
    				// Class and property entities are marked EXTERNAL because getSimilarity
    				// consults these lists only for EXTERNAL pairs; instance entities keep their
    				// level since the instance branch does not test it.
    				alignment.getEntity1().setLevel(OntoResource.EXTERNAL);
    				alignment.getEntity2().setLevel(OntoResource.EXTERNAL);
    				ClassAlignments.add(alignment);
    				break;
    			case OntoResource.INSTANCE:
    				InstanceAlignments.add(alignment);
    				break;
    			case OntoResource.OBJECTPROPERTY:
    				alignment.getEntity1().setLevel(OntoResource.EXTERNAL);
    				alignment.getEntity2().setLevel(OntoResource.EXTERNAL);
    				PropertyAlignments.add(alignment);
    				break;
    			case OntoResource.DATATYPEPROPERTY:
    				alignment.getEntity1().setLevel(OntoResource.EXTERNAL);
    				alignment.getEntity2().setLevel(OntoResource.EXTERNAL);
    				PropertyAlignments.add(alignment);
    				break;
    			default:
    				break;
    		}
		}
    }
	
	
	/**
	 * get the similarity of two nodes
	 * 1.for dataliteral nodes, 1 if their labels are equal, 0 otherwise
	 * 2.for instance nodes, using the external instance alignments
	 * 3.for language level nodes of the same category, using the datatype or built-in vocabulary similarity
	 * 4.for external class and property nodes, using the external class or property alignments
	 * 5.for other nodes, 1 if they are equal, 0 otherwise
	 * @param resource1
	 * @param resource2
	 * @return the similarity of two nodes
	 */
	public double getSimilarity(OntoResource resource1, OntoResource resource2) {
		// Starts at 0, so a branch that finds no rule or has no alignment list leaves the score at
		// 0.
		double value = 0;
		// Branch order matters: literals are tested first, then instances, then language-level and
		// EXTERNAL nodes, so a pair fitting several cases gets the earliest rule.
		if (resource1.getCategory() == OntoResource.LITERAL
				&& resource2.getCategory() == OntoResource.LITERAL) {
			value = DataLiteralSim.getDataLiteralSim(resource1.getLabel(),
					resource2.getLabel());
		} else if (NodeCategory.getCategory(resource1) == NodeCategory.INSTANCE
				&& NodeCategory.getCategory(resource2) == NodeCategory.INSTANCE) {
			// Use element score matrix 
		    if (InstanceAlignments != null) {
		    	if (resource1.getCategory() == OntoResource.BLANK || resource2.getCategory() == OntoResource.BLANK ) {
		    		value = 0;
		    	}
		    	else {
		    		// Alignments are stored in one direction, so the pair is looked up as given
		    		// and then reversed. For example, an alignment (A, B, 0.8) queried as (B, A)
		    		// first yields -1, then 0.8.
		    		value = getSimilarityFromMatrix(InstanceAlignments, resource1, resource2);
		    		// A stored score of 0 also triggers the reversed lookup, since only positive
		    		// values count as found.
		    		if (value <= 0) {
		    			value = getSimilarityFromMatrix(InstanceAlignments, resource2, resource1);
		    		}
		    	}
		    }
		}
		else if (resource1.getLevel() == OntoResource.LANGUAGE_LEVEL && resource2.getLevel() == OntoResource.LANGUAGE_LEVEL && resource1.getCategory() == resource2.getCategory()) {
			// Two XML Schema datatypes are compared with DatatypeSim; if only one side is a
			// datatype the pair scores 0; otherwise both are other built-in terms compared with
			// BuiltInVocSim.
			if (resource1.getURIString().contains("http://www.w3.org/2001/XMLSchema#") && resource2.getURIString().contains("http://www.w3.org/2001/XMLSchema#")) {
				value = DatatypeSim.getSimilarity(resource1.toString(), resource2.toString());
			}
			else if (resource1.getURIString().contains("http://www.w3.org/2001/XMLSchema#") || resource2.getURIString().contains("http://www.w3.org/2001/XMLSchema#")) {
				value = 0;
			}
			else {
				value = BuiltInVocSim.getSimilarity(resource1.toString(), resource2.toString());
			}
		}
		else if (resource1.getLevel() == OntoResource.EXTERNAL && resource2.getLevel() == OntoResource.EXTERNAL)  {
			// Only class-to-class pairs use ClassAlignments; mixed EXTERNAL pairs, such as a class
			// with a property, keep the score 0.
			if (resource1.getCategory() == OntoResource.CLASS && resource2.getCategory() == OntoResource.CLASS) {
				if (ClassAlignments != null) {
				    if (resource1.getCategory() == OntoResource.BLANK || resource2.getCategory() == OntoResource.BLANK ) {
			    		value = 0;
			    	}
					else {
						value = getSimilarityFromMatrix(ClassAlignments, resource1, resource2);
						System.out.println("sim:" + value);
						if (value <= 0) {
							value = getSimilarityFromMatrix(ClassAlignments, resource2, resource1);
						}
					}
				}
			}
			else if ((resource1.getCategory() == OntoResource.OBJECTPROPERTY || resource1.getCategory() == OntoResource.DATATYPEPROPERTY) 
					&& (resource2.getCategory() == OntoResource.OBJECTPROPERTY || resource2.getCategory() == OntoResource.DATATYPEPROPERTY)) {
				// Object and datatype properties are interchangeable here, so an object property
				// can match a datatype property through PropertyAlignments.
				if (PropertyAlignments != null) {
					value = getSimilarityFromMatrix(PropertyAlignments, resource1, resource2);
					System.out.println("sim:" + value);
					if (value <= 0) {
						value = getSimilarityFromMatrix(PropertyAlignments, resource2, resource1);
					}
				}
			}
		}
		else {
			// Any remaining pair scores 1 only when both string forms are identical.
			if (resource1.toString().equals(resource2.toString())) {
				value = 1.0;
			}
			else {
				value = 0;
			}
		}
			
		// Turns the -1 "not found" result of getSimilarityFromMatrix into 0 when neither direction
		// matched, so callers never see a negative score.
		if (value < 0) {
			value = 0;
		}
		return value;
	}
	
	/**
	 * get the similarity from specific alignments
	 * @param alignments
	 * @param resource1
	 * @param resource2
	 * @return the similarity of two nodes in an external alignment, -1 if not found
	 */
	private double getSimilarityFromMatrix(Collection <EntityAlignment> alignments, OntoResource resource1, OntoResource resource2) {
		// Use element score matrix 
		Iterator <EntityAlignment> y = alignments.iterator();
		// Linear scan comparing the URI strings of both entities in the given order; the first
		// matching alignment wins, so later duplicates are never read, and -1 marks no match.
		EntityAlignment alignment;
    	while( y.hasNext()){
    		alignment = y.next();
			if ((alignment.getEntity1()).getURIString().equals(resource1.getURIString()) && 
					alignment.getEntity2().getURIString().equals(resource2.getURIString())) {
				return alignment.getSimilarityValue();
			}
    	}
		return -1;
	} 
	
}
