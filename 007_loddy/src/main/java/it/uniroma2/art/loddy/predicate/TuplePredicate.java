package it.uniroma2.art.loddy.predicate;

import it.uniroma2.art.owlart.query.TupleBindings;

/**
 * define a filter applicated to tuples
 * 
 *
 */
public interface TuplePredicate {
	
	/**
	 * Returns true when the tuple passes this filter.
	 */
	public boolean apply(TupleBindings tupleBinding);

}
