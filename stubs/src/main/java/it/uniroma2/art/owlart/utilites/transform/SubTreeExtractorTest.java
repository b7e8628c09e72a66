// Stand-in for the maker's abstract test suite (no registry serves it): the comparator handed in, on models of the factory.
package it.uniroma2.art.owlart.utilites.transform;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.uniroma2.art.owlart.model.ARTResource;
import it.uniroma2.art.owlart.models.ModelFactory;
import it.uniroma2.art.owlart.models.RDFModel;

import org.junit.After;
import org.junit.Test;

public abstract class SubTreeExtractorTest {

	private ModelComparator comparator;
	private RDFModel[] models;

	/** Keeps the comparator and makes a model (not persisted) of each configuration. */
	@SafeVarargs
	public final <MC> void initializeTest(ModelComparator comparator, ModelFactory<MC> factory, MC... confs)
			throws Exception {
		this.comparator = comparator;
		models = new RDFModel[confs.length];
		for (int i = 0; i < confs.length; i++)
			models[i] = factory.loadRDFModel(null, confs[i]);
	}

	@After
	public void closeModels() throws Exception {
		for (RDFModel model : models)
			model.close();
	}

	@Test
	public void comparatorTellsEqualModelsFromDifferentOnes() throws Exception {
		write(models[0], "o");
		write(models[1], "o");
		write(models[2], "other");
		assertTrue(comparator.equals(models[0], models[1]));
		assertFalse(comparator.equals(models[0], models[2]));
	}

	/** A blank node (a new one in each model) with :p :{object}. */
	private static void write(RDFModel model, String object) throws Exception {
		ARTResource node = model.createBNode();
		model.addTriple(node, model.createURIResource("http://example.org/p"), model.createURIResource("http://example.org/" + object));
	}
}
