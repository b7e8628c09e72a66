/*
 * Checks that ChordGraphWriter still lists both class names in the classnames element when the
 * alignment holds a single class pair, which is therefore also the first pair of its category.
 */
package it.uniroma2.art.genoma.AlignmentTools;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.junit.Test;

public class ChordGraphWriterTest {

	@Test
	public void aCategoryWhoseOnlyPairComesFirstIsWritten() throws Exception {
		ArrayList<EntityAlignment> alignments = new ArrayList<>();
		alignments.add(new EntityAlignment(new OntoResource("u:a", "Book", null, null, OntoResource.CLASS),
				new OntoResource("u:b", "Tome", null, null, OntoResource.CLASS), '=', 0.5));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new ChordGraphWriter(alignments, out, 0.05).write("o1", "o2", "u1", "u2");
		// In the expected list, each name is followed by an empty string.
		assertTrue(out.toString(), out.toString().contains("<classnames>[\"Book\",\"\",\"Tome\",\"\"]</classnames>"));
	}
}
