/*
 * Builds an alignment document as text blocks in writeList: header, the two ontology descriptions,
 * one map cell per alignment, closing tags. write then sends each block with CRLF as UTF-8 to the
 * stream, closes the stream and returns the same text. URIs, names and relations go through
 * escape; similarity values are written as Java prints them.
 */
package it.uniroma2.art.genoma.AlignmentTools;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Writes an alignment in the Alignment format (RDF/XML), one Cell per alignment.
 */
public class AlignmentWriter {
	/**
	 * Cells are written in the collection's iteration order.
	 */
	private Collection<EntityAlignment> alignments;
	private OutputStream out;
	/**
	 * Blocks stay in this list after write returns.
	 */
	private ArrayList<String> writeList = new ArrayList<String>();

	public AlignmentWriter(Collection<EntityAlignment> alignments, OutputStream out) {
		this.alignments = alignments;
		this.out = out;
	}

	/**
	 * Writes the document to the stream, closes it and returns the text.
	 */
	public String write(String onto1, String onto2, String uri1, String uri2) throws IOException {
		writeList.add("<?xml version='1.0' encoding='utf-8' standalone='no'?>");
		writeList.add("<rdf:RDF xmlns='http://knowledgeweb.semanticweb.org/heterogeneity/alignment#'\n"
				+ "         xmlns:rdf='http://www.w3.org/1999/02/22-rdf-syntax-ns#'\n"
				+ "         xmlns:xsd='http://www.w3.org/2001/XMLSchema#'>");
		// Level 0 and type ?? are fixed header values.
		writeList.add("<Alignment>\n  <xml>yes</xml>\n  <level>0</level>\n  <type>??</type>");
		// onto1 must precede onto2 to match entity1 and entity2 in each cell.
		writeOntology("onto1", onto1, uri1);
		writeOntology("onto2", onto2, uri2);
		for (EntityAlignment a : alignments) {
			// The relation is a char, turned into text before escaping; the measure is numeric and
			// not escaped.
			writeList.add("  <map>\n    <Cell>\n      <entity1 rdf:resource='" + escape(a.getEntity1().getURIString()) + "'/>\n"
					+ "      <entity2 rdf:resource='" + escape(a.getEntity2().getURIString()) + "'/>\n"
					+ "      <measure rdf:datatype='http://www.w3.org/2001/XMLSchema#float'>" + a.getSimilarityValue() + "</measure>\n"
					+ "      <relation>" + escape(String.valueOf(a.getRelationType())) + "</relation>\n    </Cell>\n  </map>");
		}
		writeList.add("</Alignment>\n</rdf:RDF>");
		StringBuilder s = new StringBuilder();
		for (String line : writeList) {
			// Each block gets CRLF, while the newlines inside a block stay LF.
			String t = line + "\r\n";
			s.append(t);
			// UTF-8 matches the encoding named in the XML declaration.
			out.write(t.getBytes(StandardCharsets.UTF_8));
		}
		// The caller's stream is closed here.
		out.close();
		return s.toString();
	}

	private void writeOntology(String tag, String onto, String uri) {
		writeList.add("  <" + tag + ">\n    <Ontology rdf:about='" + escape(onto) + "'>\n      <location>" + escape(uri)
				+ "</location>\n    </Ontology>\n  </" + tag + ">");
	}

	private static String escape(String s) {
		// & is replaced first so later entities are not escaped twice: "<" becomes "&lt;", not
		// "&amp;lt;". Attributes use single quotes, hence &apos;; String.valueOf turns null into
		// "null".
		return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;");
	}
}
