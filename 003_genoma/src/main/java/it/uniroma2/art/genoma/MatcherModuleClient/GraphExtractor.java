package it.uniroma2.art.genoma.MatcherModuleClient;

import it.uniroma2.art.genoma.AlignmentTools.EntityAlignment;
import it.uniroma2.art.genoma.ComposerAggregator.MatchingResource;
import it.uniroma2.art.genoma.ComposerAggregator.TripleStore;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Passes on its parents' alignments, summed per pair and normalized, for Composer to draw as the
 * chord graph. It reads no resource: without parents its output is empty.
 */
public class GraphExtractor extends Matcher {

	private static final long serialVersionUID = 1L;

	public GraphExtractor(MatchingResource ontology1, MatchingResource ontology2, TripleStore tripleStore,
			ArrayList<Collection<EntityAlignment>> SimMatrix, String options) {
		super(ontology1, ontology2, tripleStore, SimMatrix, options);
		matcherId = "Graph Extractor";
		alignmentId = DigestUtils.shaHex(this.ontology1.getUri() + this.ontology2.getUri() + matcherId);
	}

	@Override
	protected void matchingAlgorithm() {
		compareAllEntities();
		normalizeSimMatrix();
		result.setSimMatrix(OutputSimMatrix);
	}

	@Override
	protected double similarityFunction(String n1, String n2) {
		return 1;
	}
}
