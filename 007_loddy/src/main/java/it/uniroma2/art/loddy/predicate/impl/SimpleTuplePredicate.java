package it.uniroma2.art.loddy.predicate.impl;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Multiset;

import it.uniroma2.art.loddy.predicate.TuplePredicate;
import it.uniroma2.art.owlart.query.Binding;
import it.uniroma2.art.owlart.query.TupleBindings;

import java.util.List;

public class SimpleTuplePredicate implements TuplePredicate {

	private ListMultimap<String, String> filterMap = ArrayListMultimap.create();
	
	public void setFilterMap(ListMultimap<String, String> filterMap) {
		this.filterMap = filterMap;
	}

	@Override
	public boolean apply(TupleBindings tupleBinding) {
		// keys() repeats a name once per filter value, so such names are checked more than once
		// with the same result. An empty map accepts every tuple.
		Multiset<String> bindingNames = filterMap.keys();
		for (String bindingName : bindingNames) {
			boolean filterSat = false;
			List<String> filters = filterMap.get(bindingName);
			// A tuple passes only if every filtered name matches one of its values. Example:
			// {type:[A,B], lang:[en]} accepts type=B with lang=en. An unbound name rejects the tuple.
			Binding binding = tupleBinding.getBinding(bindingName);
			String bindingValue = binding == null ? null : binding.getBoundValue().getNominalValue();
			if (bindingValue != null) {
				for (String filterValue : filters) {
					if (bindingValue.equals(filterValue)) {
						filterSat = true;
						break;
					}
				}
			}
			if (!filterSat) {
				return false;
			}
		}
		return true;
	}

}
