/*
 * Supplies tuple bindings as a collection, or fails with the checked LoddyException.
 */
package it.uniroma2.art.loddy.query;

import it.uniroma2.art.loddy.exception.LoddyException;
import it.uniroma2.art.owlart.query.TupleBindings;

import java.util.Collection;

public interface TupleSource {
	public Collection<TupleBindings> getTuples() throws LoddyException;
}
