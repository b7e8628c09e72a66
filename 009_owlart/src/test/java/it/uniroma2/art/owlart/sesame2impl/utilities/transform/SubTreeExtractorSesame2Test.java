/*
 * Prepares the inherited subtree extractor tests before each test method. A Sesame2 factory and
 * three non-persistent in-memory configurations are built, RDFS inference on for the first and off
 * for the other two, and passed with a Sesame2ModelComparator to the base class.
 */
package it.uniroma2.art.owlart.sesame2impl.utilities.transform;

import it.uniroma2.art.owlart.sesame2impl.factory.ARTModelFactorySesame2Impl;
import it.uniroma2.art.owlart.sesame2impl.models.conf.Sesame2NonPersistentInMemoryModelConfiguration;
import it.uniroma2.art.owlart.utilites.transform.SubTreeExtractorTest;

import org.junit.Before;

public class SubTreeExtractorSesame2Test extends SubTreeExtractorTest {

	@Before
	public void initializeTest() throws Exception {
		ARTModelFactorySesame2Impl factImpl = new ARTModelFactorySesame2Impl();
		Sesame2NonPersistentInMemoryModelConfiguration modelConf = (Sesame2NonPersistentInMemoryModelConfiguration) factImpl.createModelConfigurationObject(Sesame2NonPersistentInMemoryModelConfiguration.class);
		modelConf.rdfsInference = true;
		Sesame2NonPersistentInMemoryModelConfiguration modelConf2 = (Sesame2NonPersistentInMemoryModelConfiguration) factImpl.createModelConfigurationObject(Sesame2NonPersistentInMemoryModelConfiguration.class);
		modelConf2.rdfsInference = false;
		Sesame2NonPersistentInMemoryModelConfiguration modelConf3 = (Sesame2NonPersistentInMemoryModelConfiguration) factImpl.createModelConfigurationObject(Sesame2NonPersistentInMemoryModelConfiguration.class);
		modelConf3.rdfsInference = false;
		// This calls the inherited five-argument initializeTest. Since it runs under @Before, a
		// fresh factory, fresh configurations and a fresh comparator are made for every test
		// method.
		initializeTest(new Sesame2ModelComparator(), factImpl, modelConf, modelConf2, modelConf3);
	}
	
}
