// Stand-in for the maker's OWL ART API (no registry serves it): one result tuple of a query.
package it.uniroma2.art.owlart.query;

public interface TupleBindings {

	Binding getBinding(String bindingName);
}
