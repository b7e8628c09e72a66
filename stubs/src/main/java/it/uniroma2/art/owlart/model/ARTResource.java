// Stand-in for the maker's OWL ART API (no registry serves it): a URI resource or a blank node.
package it.uniroma2.art.owlart.model;

public interface ARTResource extends ARTNode {
}
