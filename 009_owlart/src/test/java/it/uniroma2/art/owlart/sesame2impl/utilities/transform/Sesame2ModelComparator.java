/*
 * Decides whether two models hold the same statements. It reads every statement in each model's
 * main graph, matching any subject, predicate and object, into a set of native Sesame statements,
 * then compares the two sets with Sesame's ModelUtil.equals.
 */
package it.uniroma2.art.owlart.sesame2impl.utilities.transform;

import it.uniroma2.art.owlart.model.NodeFilters;
import it.uniroma2.art.owlart.models.RDFModel;
import it.uniroma2.art.owlart.navigation.ARTStatementIterator;
import it.uniroma2.art.owlart.sesame2impl.model.ARTStatementSesame2Impl;
import it.uniroma2.art.owlart.utilites.transform.ModelComparator;

import java.util.HashSet;
import java.util.Set;

import org.openrdf.model.Statement;
import org.openrdf.model.util.ModelUtil;

public class Sesame2ModelComparator implements ModelComparator {

	public boolean equals(RDFModel firstModel, RDFModel secondModel) throws Exception {
		
		ARTStatementIterator it = firstModel.listStatements(NodeFilters.ANY, NodeFilters.ANY, NodeFilters.ANY, false, NodeFilters.MAINGRAPH);
		Set<Statement> firstSet = new HashSet<Statement>();
		while(it.hasNext()){
			// The cast assumes both models come from the Sesame2 implementation; a statement of
			// any other kind throws ClassCastException. Adding to a HashSet drops repeated
			// statements.
			firstSet.add(((ARTStatementSesame2Impl)it.next()).getSesameStatement());
		}
		// Closing here, before the variable is reassigned to the second iterator, is the only
		// chance to close the first one.
		it.close();
		
		it = secondModel.listStatements(NodeFilters.ANY, NodeFilters.ANY, NodeFilters.ANY, false, NodeFilters.MAINGRAPH);
		Set<Statement> secondSet = new HashSet<Statement>();
		while(it.hasNext()){
			secondSet.add(((ARTStatementSesame2Impl)it.next()).getSesameStatement());
		}
		it.close();
		
		// ModelUtil.equals compares the sets as RDF graphs, so blank nodes can match under
		// different identifiers instead of needing identical labels.
		return ModelUtil.equals(firstSet, secondSet);
	}
	
}
