// Stand-in for the maker's abstract test suite (no registry serves it): a model the factory keeps in ./src/test/resources/testRepo.
package it.uniroma2.art.owlart.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.uniroma2.art.owlart.exceptions.ModelCreationException;
import it.uniroma2.art.owlart.model.ARTLiteral;
import it.uniroma2.art.owlart.model.ARTURIResource;
import it.uniroma2.art.owlart.model.NodeFilters;
import it.uniroma2.art.owlart.navigation.ARTStatementIterator;

import org.junit.Test;

public abstract class RDFModelTest {

	/** The folder the persistent suites keep their models in; their teardown cleans it. */
	public static final String TEST_REPO = "./src/test/resources/testRepo";

	private static RDFModel model;

	public static <MC> void initializeTest(ModelFactory<MC> factory) throws Exception {
		model = factory.loadRDFModel(TEST_REPO, factory.createModelConfigurationObject());
	}

	public static void closeRepository() throws Exception {
		model.close();
	}

	@Test
	public void writesAndReadsBack() throws Exception {
		assertWritesAndReadsBack(model);
	}

	/** A model of the factory's default configuration, not persisted. */
	public static <MC> RDFModel loadNonPersistent(ModelFactory<MC> factory) throws ModelCreationException {
		return factory.loadRDFModel(null, factory.createModelConfigurationObject());
	}

	/** A triple added to the model is listed back from its main graph. */
	public static void assertWritesAndReadsBack(RDFModel model) throws Exception {
		ARTURIResource subject = model.createURIResource("http://example.org/s");
		ARTURIResource predicate = model.createURIResource("http://example.org/p");
		ARTLiteral object = model.createLiteral("o", model.createURIResource("http://www.w3.org/2001/XMLSchema#string"));
		model.addTriple(subject, predicate, object);
		ARTStatementIterator it = model.listStatements(subject, predicate, NodeFilters.ANY, false, NodeFilters.MAINGRAPH);
		assertTrue(it.hasNext());
		assertEquals(object, it.next().getObject());
		it.close();
	}
}
