// Stand-in for the maker's OWL ART API (no registry serves it): an ARTLiteral over a Sesame 2 literal.
package it.uniroma2.art.owlart.sesame2impl.model;

import it.uniroma2.art.owlart.model.ARTLiteral;
import it.uniroma2.art.owlart.model.ARTURIResource;

import org.openrdf.model.Literal;

public class ARTLiteralSesame2Impl extends ARTNodeSesame2Impl implements ARTLiteral {

	public ARTLiteralSesame2Impl(Literal literal) {
		super(literal);
	}

	public String getLabel() {
		return ((Literal) value).getLabel();
	}

	public String getLanguage() {
		return ((Literal) value).getLanguage();
	}

	public ARTURIResource getDatatype() {
		Literal literal = (Literal) value;
		return literal.getDatatype() == null ? null : new ARTURIResourceSesame2Impl(literal.getDatatype());
	}
}
