package it.uniroma2.art.genoma.genomaweb;

import static org.junit.Assert.assertEquals;

import it.uniroma2.art.genoma.genomaweb.alignmenttools.graphs.OntologiesManager;
import it.uniroma2.art.genoma.genomaweb.alignmenttools.tree.OwlFormatterForTreeHierarchies;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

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
		String a = WebAppTest.onto(tmp, "tree", "<owl:Class rdf:ID='Work'/><owl:Class rdf:ID='Book'><rdfs:subClassOf rdf:resource='#Work'/></owl:Class>");
		assertEquals("{\"name\":\"owl:thing\",\"children\":[{\"name\":\"Work\",\"children\":[{\"name\":\"Book\",\"children\":[]}]}]}",
				out(() -> OwlFormatterForTreeHierarchies.main(new String[] { a })).trim());
		String[] sets = out(() -> OntologiesManager.main(new String[0])).split("\n\n\n");
		assertEquals("12", sets[0]);
		assertEquals("10", sets[2]);
	}
}
