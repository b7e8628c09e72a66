/*
 * Supplies a collection of RDF statements, or fails with the checked LoddyException.
 */
package it.uniroma2.art.loddy.query;

import it.uniroma2.art.loddy.exception.LoddyException;
import it.uniroma2.art.owlart.model.ARTStatement;

import java.util.Collection;

public interface GraphSource {
	public Collection<ARTStatement> getGraph() throws LoddyException;
}
