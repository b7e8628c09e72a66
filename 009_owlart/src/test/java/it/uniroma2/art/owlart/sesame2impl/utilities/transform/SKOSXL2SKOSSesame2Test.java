/*
 * Prepares the inherited SKOS-XL-to-SKOS converter tests before each test method. It creates a
 * Sesame2 factory and three non-persistent in-memory configurations, with RDFS inference on for
 * the first and off for the other two, then passes them to the base class along with a
 * Sesame2ModelComparator.
 */
package it.uniroma2.art.owlart.sesame2impl.utilities.transform;

import it.uniroma2.art.owlart.sesame2impl.factory.ARTModelFactorySesame2Impl;
import it.uniroma2.art.owlart.sesame2impl.models.conf.Sesame2NonPersistentInMemoryModelConfiguration;
import it.uniroma2.art.owlart.utilites.transform.SKOSXL2SKOSConverterTest;

import org.junit.Before;

public class SKOSXL2SKOSSesame2Test extends SKOSXL2SKOSConverterTest {

	@Before
	public void initializeTest() throws Exception {
		ARTModelFactorySesame2Impl factImpl = new ARTModelFactorySesame2Impl();
		Sesame2NonPersistentInMemoryModelConfiguration modelConf = (Sesame2NonPersistentInMemoryModelConfiguration) factImpl.createModelConfigurationObject(Sesame2NonPersistentInMemoryModelConfiguration.class);
		modelConf.rdfsInference = true;
		Sesame2NonPersistentInMemoryModelConfiguration modelConf2 = (Sesame2NonPersistentInMemoryModelConfiguration) factImpl.createModelConfigurationObject(Sesame2NonPersistentInMemoryModelConfiguration.class);
		modelConf2.rdfsInference = false;
		Sesame2NonPersistentInMemoryModelConfiguration modelConf3 = (Sesame2NonPersistentInMemoryModelConfiguration) factImpl.createModelConfigurationObject(Sesame2NonPersistentInMemoryModelConfiguration.class);
		modelConf3.rdfsInference = false;
		// The call goes to the inherited five-argument overload. Under @Before, this whole setup
		// is repeated for each test method, so no model configuration carries over from one test
		// to the next.
		initializeTest(new Sesame2ModelComparator(), factImpl, modelConf, modelConf2, modelConf3);
	}
	
}
