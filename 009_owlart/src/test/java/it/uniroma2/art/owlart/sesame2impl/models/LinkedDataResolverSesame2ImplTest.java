/*
 * Runs the inherited linked-data resolver tests on the Sesame2 backend by giving initializeTest a
 * new Sesame2 factory once per class.
 */
package it.uniroma2.art.owlart.sesame2impl.models;

import it.uniroma2.art.owlart.models.LinkedDataResolverTest;
import it.uniroma2.art.owlart.sesame2impl.factory.ARTModelFactorySesame2Impl;

import org.junit.BeforeClass;

public class LinkedDataResolverSesame2ImplTest extends LinkedDataResolverTest{

	@BeforeClass
	public static void loadLinkedDataResolver()  throws Exception {
		initializeTest(new ARTModelFactorySesame2Impl());
	}
}
