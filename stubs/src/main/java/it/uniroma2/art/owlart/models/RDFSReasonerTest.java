// Stand-in for the maker's abstract test suite (no registry serves it): RDFS inference under the configurations handed in.
package it.uniroma2.art.owlart.models;

import static org.junit.Assert.assertEquals;

import it.uniroma2.art.owlart.model.ARTURIResource;
import it.uniroma2.art.owlart.navigation.ARTStatementIterator;

import org.junit.Test;

public abstract class RDFSReasonerTest<MC> {

	public abstract ModelFactory<MC> getModelFactory();

	public abstract MC getNonReasoningModelConfiguration(ModelFactory<MC> factImpl)
			throws UnsupportedModelConfigurationException, UnloadableModelConfigurationException;

	public abstract MC getReasoningModelConfiguration(ModelFactory<MC> factImpl)
			throws UnsupportedModelConfigurationException, UnloadableModelConfigurationException;

	@Test
	public void typeFollowsFromSubClassOfOnlyWhenReasoning() throws Exception {
		ModelFactory<MC> factory = getModelFactory();
		assertEquals(true, infersType(factory.loadRDFModel(null, getReasoningModelConfiguration(factory))));
		assertEquals(false, infersType(factory.loadRDFModel(null, getNonReasoningModelConfiguration(factory))));
	}

	/** Whether a:B and B rdfs:subClassOf C give a:C. */
	private static boolean infersType(RDFModel model) throws Exception {
		ARTURIResource type = model.createURIResource("http://www.w3.org/1999/02/22-rdf-syntax-ns#type");
		ARTURIResource a = model.createURIResource("http://example.org/a");
		ARTURIResource c = model.createURIResource("http://example.org/C");
		model.addTriple(a, type, model.createURIResource("http://example.org/B"));
		model.addTriple(model.createURIResource("http://example.org/B"),
				model.createURIResource("http://www.w3.org/2000/01/rdf-schema#subClassOf"), c);
		ARTStatementIterator it = model.listStatements(a, type, c, true);
		boolean inferred = it.hasNext();
		it.close();
		model.close();
		return inferred;
	}
}
