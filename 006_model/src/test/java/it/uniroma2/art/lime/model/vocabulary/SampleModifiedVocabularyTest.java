/*
 * Runs the inherited vocabulary checks against sample.rdf.
 */
package it.uniroma2.art.lime.model.vocabulary;

public class SampleModifiedVocabularyTest extends AbstractModifiedVocabularyTest {

	public SampleModifiedVocabularyTest() {
		super("sample.rdf");
	}
}
