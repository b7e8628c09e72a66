/*
 * Checks that GroupedStatement keeps every object of each predicate in insertion order, repeats
 * included, and answers an unknown predicate with an empty list.
 */
package it.uniroma2.art.loddy.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class GroupedStatementTest {

	@Test
	public void groupsObjectsByPredicateKeepingOrderAndRepeats() {
		GroupedStatement grouped = new GroupedStatement();
		grouped.addPredObj("knows", "bob");
		grouped.addPredObj("name", "Alice");
		grouped.addPredObj("knows", "carol");
		// A repeated pair is kept, not merged.
		grouped.addPredObj("knows", "bob");
		assertEquals(new HashSet<String>(Arrays.asList("knows", "name")), grouped.getPredicates());
		assertEquals(Arrays.asList("bob", "carol", "bob"), grouped.getObjects("knows"));
		assertTrue(grouped.getObjects("age").isEmpty());
	}
}
