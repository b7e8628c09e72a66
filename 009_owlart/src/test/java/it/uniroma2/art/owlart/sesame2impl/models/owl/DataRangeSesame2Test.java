/*
 * Runs the inherited data range tests on the Sesame2 backend. Before any test, a Sesame2 factory
 * goes to initializeTest; after the last test, the repository is closed and its memorystore.data
 * file under the test resources is deleted.
 */
package it.uniroma2.art.owlart.sesame2impl.models.owl;

import it.uniroma2.art.owlart.models.owl.DataRangeTest;
import it.uniroma2.art.owlart.sesame2impl.factory.ARTModelFactorySesame2Impl;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;

public class DataRangeSesame2Test extends DataRangeTest {

	@BeforeClass
	public static void loadRepository()  throws Exception {
		initializeTest(new ARTModelFactorySesame2Impl());
	}

	@AfterClass
	public static void classTearDown()  {
		try {
			closeRepository();

			//delete memory store
			File memStoreFile = new File("./src/test/resources/testRepo", "memorystore.data");
			boolean deleted = memStoreFile.delete();
			if (deleted) System.out.println("repository file deleted");
			else System.err.println("failed to delete repository file");

			System.out.println("-- test teared down --");
		} catch (Exception e) {
			// The message always blames the close, even though the deletion in the same try could
			// also be what threw.
			System.err.println("failed to close the repository");
		}
	}

}
