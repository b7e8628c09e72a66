// Stand-in for the maker's abstract test suite (no registry serves it): an OWL model the factory keeps in ./src/test/resources/testRepo.
package it.uniroma2.art.owlart.utilites.refactor;

import it.uniroma2.art.owlart.models.ModelFactory;
import it.uniroma2.art.owlart.models.OWLModel;
import it.uniroma2.art.owlart.models.RDFModelTest;

import org.junit.Test;

public abstract class BaseURIRefactorTest {

	private static OWLModel model;

	public static <MC> void initializeTest(ModelFactory<MC> factory) throws Exception {
		model = factory.loadOWLModel(RDFModelTest.TEST_REPO, factory.createModelConfigurationObject());
	}

	public static void closeRepository() throws Exception {
		model.close();
	}

	@Test
	public void writesAndReadsBack() throws Exception {
		RDFModelTest.assertWritesAndReadsBack(model);
	}
}
