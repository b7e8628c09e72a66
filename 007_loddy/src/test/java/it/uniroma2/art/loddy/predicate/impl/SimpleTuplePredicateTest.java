/*
 * Checks SimpleTuplePredicate: for each filtered name, the tuple's binding must equal one of the
 * values listed for that name, and an empty filter accepts every tuple.
 */
package it.uniroma2.art.loddy.predicate.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.uniroma2.art.owlart.query.TupleBindings;
import it.uniroma2.art.owlart.sesame2impl.model.ARTNodeSesame2Impl;

import org.junit.Test;
import org.openrdf.model.impl.ValueFactoryImpl;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

public class SimpleTuplePredicateTest {

	/**
	 * Builds a tuple whose binding for "type" is a literal of type, and for any other name a
	 * literal of lang; each lambda implements a one-method interface.
	 */
	private static TupleBindings tuple(String type, String lang) {
		return name -> () -> ARTNodeSesame2Impl.wrap(ValueFactoryImpl.getInstance().createLiteral(name.equals("type") ? type : lang));
	}

	@Test
	public void acceptsTuplesMatchingAValueOfEveryFilteredName() {
		ListMultimap<String, String> filter = ArrayListMultimap.create();
		filter.put("type", "A");
		filter.put("type", "B");
		filter.put("lang", "en");
		SimpleTuplePredicate predicate = new SimpleTuplePredicate();
		predicate.setFilterMap(filter);
		// B is one of type's values (A, B) and en matches lang, so this tuple passes; the next two
		// fail on type C and on lang it.
		assertTrue(predicate.apply(tuple("B", "en")));
		assertFalse(predicate.apply(tuple("C", "en")));
		assertFalse(predicate.apply(tuple("A", "it")));
		// an unbound name, such as an optional variable, rejects the tuple
		assertFalse(predicate.apply(name -> name.equals("type") ? tuple("B", "en").getBinding(name) : null));
	}

	@Test
	public void emptyFilterAcceptsEveryTuple() {
		assertTrue(new SimpleTuplePredicate().apply(tuple("C", "it")));
	}
}
