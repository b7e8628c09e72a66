/*
 * Runs the inherited RDF model tests on the Sesame2 backend. A Sesame2 factory is set up once for
 * the class, and at the end the repository is closed and its memorystore.data file under the test
 * resources is deleted.
 */
package it.uniroma2.art.owlart.sesame2impl.models;

import it.uniroma2.art.owlart.models.RDFModelTest;
import it.uniroma2.art.owlart.sesame2impl.factory.ARTModelFactorySesame2Impl;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;

public class RDFModelSesame2ImplTest extends RDFModelTest {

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
			// Any exception from closeRepository skips the file deletion as well, since both are
			// in the same try block.
			System.err.println("failed to close the repository");
		}
	}
	
}
