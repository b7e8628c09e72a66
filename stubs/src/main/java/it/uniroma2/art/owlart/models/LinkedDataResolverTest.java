// Stand-in for the maker's abstract test suite (no registry serves it): a model the factory makes, not persisted.
package it.uniroma2.art.owlart.models;

import org.junit.Test;

public abstract class LinkedDataResolverTest {

	private static RDFModel model;

	public static void initializeTest(ModelFactory<?> factory) throws Exception {
		model = RDFModelTest.loadNonPersistent(factory);
	}

	@Test
	public void writesAndReadsBack() throws Exception {
		RDFModelTest.assertWritesAndReadsBack(model);
	}
}
