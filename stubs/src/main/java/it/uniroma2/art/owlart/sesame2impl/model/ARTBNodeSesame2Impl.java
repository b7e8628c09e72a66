// Stand-in for the maker's OWL ART API (no registry serves it): an ARTBNode over a Sesame 2 blank node.
package it.uniroma2.art.owlart.sesame2impl.model;

import it.uniroma2.art.owlart.model.ARTBNode;

import org.openrdf.model.BNode;

public class ARTBNodeSesame2Impl extends ARTNodeSesame2Impl implements ARTBNode {

	public ARTBNodeSesame2Impl(BNode bnode) {
		super(bnode);
	}
}
