// Stand-in for the maker's abstract test suite (no registry serves it): a model the factory handed in makes, not persisted.
package it.uniroma2.art.owlart.models;

import org.junit.Test;

public abstract class SPARQLBasedRDFTripleModelImplTest {

	private static ModelFactory<?> factory;

	public static void initializeModelFactory(ModelFactory<?> modelFactory) {
		factory = modelFactory;
	}

	@Test
	public void writesAndReadsBack() throws Exception {
		RDFModel model = RDFModelTest.loadNonPersistent(factory);
		RDFModelTest.assertWritesAndReadsBack(model);
		model.close();
	}
}
