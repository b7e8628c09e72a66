// Stand-in for the maker's OWL ART API (no registry serves it): a blank node.
package it.uniroma2.art.owlart.model;

public interface ARTBNode extends ARTResource {
}
