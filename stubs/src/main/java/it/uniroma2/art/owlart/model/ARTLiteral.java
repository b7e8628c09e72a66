// Stand-in for the maker's OWL ART API (no registry serves it): a literal.
package it.uniroma2.art.owlart.model;

public interface ARTLiteral extends ARTNode {

	String getLabel();

	/** The language tag, or null. */
	String getLanguage();

	/** The datatype, or null for a plain literal. */
	ARTURIResource getDatatype();
}
