// Stand-in for the maker's API (no registry serves it): a Guava predicate over classes.
package it.uniroma2.art.coda.filter;

import com.google.common.base.Predicate;

/** Holds for the classes that can be assigned to a given type (the type itself, its subtypes). */
public class IsAssignableToPredicate implements Predicate<Class<?>> {

	private final Class<?> type;

	private IsAssignableToPredicate(Class<?> type) {
		this.type = type;
	}

	public static IsAssignableToPredicate getFilter(Class<?> type) {
		return new IsAssignableToPredicate(type);
	}

	@Override
	public boolean apply(Class<?> input) {
		return type.isAssignableFrom(input);
	}
}
