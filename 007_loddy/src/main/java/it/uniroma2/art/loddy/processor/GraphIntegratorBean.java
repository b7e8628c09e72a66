/*
 * Merges two graph sources into one list, with the integrated source's statements after the main
 * source's. The merge runs on the first getGraph call, and later calls return that same list. Both
 * sources must be set before the first call, and setter calls made afterwards do not change the
 * result.
 */
package it.uniroma2.art.loddy.processor;

import it.uniroma2.art.loddy.exception.LoddyException;
import it.uniroma2.art.loddy.query.GraphSource;
import it.uniroma2.art.owlart.model.ARTStatement;

import java.util.ArrayList;
import java.util.Collection;

//TODO handle the integration ensuring that it does not accumulate duplicate triples
public class GraphIntegratorBean implements GraphSource {

	private GraphSource graphSource;
	private GraphSource graphSourceToIntegrate;
	private Collection<ARTStatement> processed;
	
	public void setGraphSource(GraphSource graphSource) {
		this.graphSource = graphSource;
	}
	
	public void setGraphSourceToIntegrate(GraphSource graphSource) {
		this.graphSourceToIntegrate = graphSource;
	}
	
	@Override
	public Collection<ARTStatement> getGraph() throws LoddyException {
		if (processed == null) {
			processed = new ArrayList<ARTStatement>();
			processed.addAll(graphSource.getGraph());
			processed.addAll(graphSourceToIntegrate.getGraph());
		}
		return processed;
	}

}
