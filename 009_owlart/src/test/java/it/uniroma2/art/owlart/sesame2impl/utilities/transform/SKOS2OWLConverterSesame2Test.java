/*
 * Prepares the inherited SKOS-to-OWL converter tests before each test method. It builds a Sesame2
 * factory and three non-persistent in-memory configurations, the first with RDFS inference on and
 * the other two with it off, then hands them with a Sesame2ModelComparator to the base class.
 */
package it.uniroma2.art.owlart.sesame2impl.utilities.transform;

import it.uniroma2.art.owlart.sesame2impl.factory.ARTModelFactorySesame2Impl;
import it.uniroma2.art.owlart.sesame2impl.models.conf.Sesame2NonPersistentInMemoryModelConfiguration;
import it.uniroma2.art.owlart.utilites.transform.SKOS2OWLConverterTest;

import org.junit.Before;

public class SKOS2OWLConverterSesame2Test extends SKOS2OWLConverterTest {

	@Before
	public void initializeTest() throws Exception {
		ARTModelFactorySesame2Impl factImpl = new ARTModelFactorySesame2Impl();
		Sesame2NonPersistentInMemoryModelConfiguration modelConf = (Sesame2NonPersistentInMemoryModelConfiguration) factImpl.createModelConfigurationObject(Sesame2NonPersistentInMemoryModelConfiguration.class);
		modelConf.rdfsInference = true;
		Sesame2NonPersistentInMemoryModelConfiguration modelConf2 = (Sesame2NonPersistentInMemoryModelConfiguration) factImpl.createModelConfigurationObject(Sesame2NonPersistentInMemoryModelConfiguration.class);
		modelConf2.rdfsInference = false;
		Sesame2NonPersistentInMemoryModelConfiguration modelConf3 = (Sesame2NonPersistentInMemoryModelConfiguration) factImpl.createModelConfigurationObject(Sesame2NonPersistentInMemoryModelConfiguration.class);
		modelConf3.rdfsInference = false;
		// This resolves to the inherited five-argument initializeTest, not to this no-argument
		// method. Because this method runs under @Before, the factory, configurations and
		// comparator are rebuilt for every test method rather than once per class.
		initializeTest(new Sesame2ModelComparator(), factImpl, modelConf, modelConf2, modelConf3);
	}
	
}
