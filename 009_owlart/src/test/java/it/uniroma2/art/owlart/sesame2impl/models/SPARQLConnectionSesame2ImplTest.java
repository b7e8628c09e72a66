/*
 * Runs the inherited SPARQL connection tests on the Sesame2 backend; a new Sesame2 factory is
 * given to initializeModelFactory once per class.
 */
package it.uniroma2.art.owlart.sesame2impl.models;

import it.uniroma2.art.owlart.models.SPARQLConnectionTest;
import it.uniroma2.art.owlart.sesame2impl.factory.ARTModelFactorySesame2Impl;

import org.junit.BeforeClass;

public class SPARQLConnectionSesame2ImplTest extends SPARQLConnectionTest {

	@BeforeClass
	public static void initialize() {
		initializeModelFactory(new ARTModelFactorySesame2Impl());
	}
}
