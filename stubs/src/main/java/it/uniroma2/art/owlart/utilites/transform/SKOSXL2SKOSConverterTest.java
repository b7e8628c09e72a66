// Stand-in for the maker's abstract test suite (no registry serves it): the comparator check of SubTreeExtractorTest.
package it.uniroma2.art.owlart.utilites.transform;

public abstract class SKOSXL2SKOSConverterTest extends SubTreeExtractorTest {
}
