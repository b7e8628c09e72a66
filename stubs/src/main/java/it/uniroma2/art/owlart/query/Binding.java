// Stand-in for the maker's OWL ART API (no registry serves it): the value bound to a name in a result tuple.
package it.uniroma2.art.owlart.query;

import it.uniroma2.art.owlart.model.ARTNode;

public interface Binding {

	ARTNode getBoundValue();
}
