/*
 * Runs the inherited base-URI refactoring tests on the Sesame2 backend. A Sesame2 factory is
 * passed to initializeTest once per class, and teardown closes the repository and deletes the
 * memorystore.data file it leaves in the test resources folder.
 */
package it.uniroma2.art.owlart.sesame2impl.utilities.refactor;

import it.uniroma2.art.owlart.sesame2impl.factory.ARTModelFactorySesame2Impl;
import it.uniroma2.art.owlart.utilites.refactor.BaseURIRefactorTest;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;

public class BaseURIRefactorSesame2ImplTest extends BaseURIRefactorTest {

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
			// File.delete returns false rather than throwing when the file is absent, so a missing
			// store is only reported, not treated as an error.
			boolean deleted = memStoreFile.delete();
			if (deleted) System.out.println("repository file deleted");
			else System.err.println("failed to delete repository file");

			System.out.println("-- test teared down --");
		} catch (Exception e) {
			System.err.println("failed to close the repository");
		}
	}
	
}
