/*
 * Runs the inherited Manchester-expression tests on the Sesame2 backend. Class setup passes a new
 * Sesame2 factory to initializeTest, and class teardown closes the repository and then deletes
 * memorystore.data from the test resources folder.
 */
package it.uniroma2.art.owlart.model.syntax.manchester;

import it.uniroma2.art.owlart.sesame2impl.factory.ARTModelFactorySesame2Impl;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;

public class TestManchesterExprSesame2 extends TestManchesterExpr {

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
			System.err.println("failed to close the repository");
		}
	}
	
}
