package it.uniroma2.art.loddy.predicate;

import it.uniroma2.art.owlart.model.ARTStatement;

/**
 * define a filter applicated to statements
 * 
 *
 */
public interface StatementPredicate {
	
	/**
	 * Returns true when the statement passes this filter.
	 */
	public boolean apply(ARTStatement statement);

}
