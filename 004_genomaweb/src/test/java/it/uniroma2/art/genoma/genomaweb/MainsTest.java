/*
 * Captures what the main methods of OwlFormatterForTreeHierarchies and OntologiesManager print. It
 * checks the JSON class tree of a small ontology, an IOException on malformed RDF, and two counts
 * from the printed sets.
 */
package it.uniroma2.art.genoma.genomaweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import it.uniroma2.art.genoma.genomaweb.alignmenttools.graphs.OntologiesManager;
import it.uniroma2.art.genoma.genomaweb.alignmenttools.tree.OwlFormatterForTreeHierarchies;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainsTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	interface Main {
		void run() throws Exception;
	}

	private static String out(Main main) throws Exception {
		PrintStream sysout = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Autoflush keeps the buffer current, and the finally block restores the real stdout even
		// when main throws.
		System.setOut(new PrintStream(buf, true));
		try {
			main.run();
		} finally {
			System.setOut(sysout);
		}
		return buf.toString();
	}

	@Test
	public void mainsPrintTheTreeAndTheCompressedSet() throws Exception {
		String a = WebAppTest.onto(tmp, "tree", "<owl:Class rdf:ID='Work'/><owl:Class rdf:ID='Book'><rdfs:subClassOf rdf:resource='#Work'/></owl:Class>"
				+ "<owl:Class rdf:ID='Novel'><rdfs:subClassOf rdf:resource='http://example.org/other#Story'/></owl:Class>");
		// Roots hang under owl:thing; Story, a superclass outside the ontology, appears by its
		// local name with Novel beneath it.
		assertEquals("{\"name\":\"owl:thing\",\"children\":[{\"name\":\"Work\",\"children\":[{\"name\":\"Book\",\"children\":[]}]},"
				+ "{\"name\":\"Story\",\"children\":[{\"name\":\"Novel\",\"children\":[]}]}]}", out(() -> OwlFormatterForTreeHierarchies.main(new String[] { a })).trim());
		File broken = tmp.newFile("broken.rdf");
		// The elements are left unclosed and the owl prefix is undeclared, so parsing fails.
		Files.writeString(broken.toPath(), "<rdf:RDF xmlns:rdf='http://www.w3.org/1999/02/22-rdf-syntax-ns#'><owl:Class rdf:ID='Book'>");
		try {
			OwlFormatterForTreeHierarchies.owlToJSon(broken.toURI().toString());
			fail();
		} catch (IOException expected) {
		}
		// The output is split at runs of three newlines, and only the first and third sections,
		// each a bare count, are checked.
		String[] sets = out(() -> OntologiesManager.main(new String[0])).split("\n\n\n");
		assertEquals("12", sets[0]);
		assertEquals("10", sets[2]);
	}
}
