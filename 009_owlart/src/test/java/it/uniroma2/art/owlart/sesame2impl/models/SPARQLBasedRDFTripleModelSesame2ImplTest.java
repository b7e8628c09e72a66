/*
 * Runs the inherited SPARQL-based triple model tests on the Sesame2 backend by giving
 * initializeModelFactory a new Sesame2 factory once per class.
 */
package it.uniroma2.art.owlart.sesame2impl.models;

import it.uniroma2.art.owlart.models.SPARQLBasedRDFTripleModelImplTest;
import it.uniroma2.art.owlart.sesame2impl.factory.ARTModelFactorySesame2Impl;

import org.junit.BeforeClass;

public class SPARQLBasedRDFTripleModelSesame2ImplTest  extends SPARQLBasedRDFTripleModelImplTest{

	@BeforeClass
	public static void initialize() {
		initializeModelFactory(new ARTModelFactorySesame2Impl());
	}
}
