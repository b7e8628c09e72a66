// Stand-in for the maker's OWL ART API (no registry serves it): an ARTNode over a Sesame 2 value.
package it.uniroma2.art.owlart.sesame2impl.model;

import it.uniroma2.art.owlart.model.ARTNode;

import org.openrdf.model.BNode;
import org.openrdf.model.Literal;
import org.openrdf.model.URI;
import org.openrdf.model.Value;

public abstract class ARTNodeSesame2Impl implements ARTNode {

	protected final Value value;

	protected ARTNodeSesame2Impl(Value value) {
		this.value = value;
	}

	/** The node of a Sesame value, of the ART type that fits it; null stays null. */
	public static ARTNode wrap(Value value) {
		if (value instanceof URI)
			return new ARTURIResourceSesame2Impl((URI) value);
		if (value instanceof BNode)
			return new ARTBNodeSesame2Impl((BNode) value);
		if (value instanceof Literal)
			return new ARTLiteralSesame2Impl((Literal) value);
		return null;
	}

	/** The Sesame value of a node made by this implementation; null stays null. */
	public static Value unwrap(ARTNode node) {
		return node == null ? null : ((ARTNodeSesame2Impl) node).value;
	}

	public String getNominalValue() {
		return value.stringValue();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ARTNodeSesame2Impl && value.equals(((ARTNodeSesame2Impl) o).value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		return value.toString();
	}
}
