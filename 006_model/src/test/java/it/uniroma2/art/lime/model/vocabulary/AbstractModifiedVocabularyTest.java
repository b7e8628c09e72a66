package it.uniroma2.art.lime.model.vocabulary;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.util.Models;
import org.eclipse.rdf4j.rio.Rio;
import org.junit.Assert;
import org.junit.Test;

/**
 * Abstract class for testing that a modified vocabulary file is isomorphic to
 * its original counterpart (the same name with an <tt>-orig</tt> suffix before
 * the extension), while lacking the DOCTYPE declaration. A concrete test must
 * be derived from this class and provide the name of the modified vocabulary
 * file to test.
 *
 */
public abstract class AbstractModifiedVocabularyTest {

	private String modifiedVocabName;

	public AbstractModifiedVocabularyTest(String modifiedVocabName) {
		this.modifiedVocabName = modifiedVocabName;
	}

	@Test
	public void testModifiedVocabulary() throws IOException {
		// The greedy group inserts the suffix before the last dot, e.g. "a.b.ttl" becomes
		// "a.b-orig.ttl". A name without a dot stays unchanged, so both reads hit one file and one
		// DOCTYPE assertion fails.
		String originalVocabName = modifiedVocabName.replaceAll("(.*)(\\..*)", "$1-orig$2");

		// The resource is resolved relative to the concrete subclass's package unless the name
		// starts with "/".
		String modifiedVocabContent;
		String originalVocabContent;
		try (InputStream modified = getClass().getResourceAsStream(modifiedVocabName);
				InputStream original = getClass().getResourceAsStream(originalVocabName)) {
			modifiedVocabContent = IOUtils.toString(modified, StandardCharsets.UTF_8);
			originalVocabContent = IOUtils.toString(original, StandardCharsets.UTF_8);
		}

		// just to be sure...
		Assert.assertFalse(modifiedVocabContent.contains("<!DOCTYPE"));
		Assert.assertTrue(originalVocabContent.contains("<!DOCTYPE"));

		Model modifiedVocab = Rio.parse(new StringReader(modifiedVocabContent), "",
				Rio.getParserFormatForFileName(modifiedVocabName).orElseThrow(
						() -> new IOException("Unrecognized file format")));
		Model originalVocab = Rio.parse(new StringReader(originalVocabContent), "",
				Rio.getParserFormatForFileName(originalVocabName).orElseThrow(
						() -> new IOException("Unrecognized file format")));

		// Isomorphism tolerates differing blank node labels, so only the triples' structure must
		// match.
		Assert.assertTrue(Models.isomorphic(originalVocab, modifiedVocab));

	}

}
