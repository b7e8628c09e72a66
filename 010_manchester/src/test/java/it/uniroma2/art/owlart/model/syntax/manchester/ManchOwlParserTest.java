/*
 * Tests both parsers on the same expressions. The writing parser must put exactly the expected
 * triples into a fresh model, compared with Turtle up to blank-node naming. The check parser must
 * accept the same syntax and reject bad input with the same message as the writing parser. parse
 * replaces the model field on each call, so assertWrites reads only what its own expression wrote.
 */
package it.uniroma2.art.owlart.model.syntax.manchester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import it.uniroma2.art.owlart.exceptions.ModelAccessException;
import it.uniroma2.art.owlart.model.NodeFilters;
import it.uniroma2.art.owlart.models.OWLModel;
import it.uniroma2.art.owlart.navigation.ARTStatementIterator;
import it.uniroma2.art.owlart.sesame2impl.model.ARTNodeSesame2Impl;
import it.uniroma2.art.owlart.sesame2impl.model.ARTStatementSesame2Impl;

import java.io.StringReader;
import java.util.HashSet;
import java.util.Set;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.junit.Test;
import org.openrdf.model.Statement;
import org.openrdf.model.util.ModelUtil;
import org.openrdf.rio.RDFFormat;
import org.openrdf.rio.Rio;

public class ManchOwlParserTest {

	/**
	 * Prepended to every expected Turtle snippet. The default namespace and the ex: prefix match
	 * the ones parse gives the model, so :Person in Turtle and the bare name Person in an
	 * expression are the same URI.
	 */
	private static final String PREFIXES = "@prefix : <http://example.org/> . @prefix ex: <http://example.org/ex#> . "
			+ "@prefix owl: <http://www.w3.org/2002/07/owl#> . @prefix xsd: <http://www.w3.org/2001/XMLSchema#> .\n";

	private OWLModel model;

	private static CommonTokenStream tokens(String expression) {
		return new CommonTokenStream(new ManchOwlParserLexer(new ANTLRStringStream(expression)));
	}

	/**
	 * Each call builds a new model and stores it in the field, so statements from an earlier parse
	 * in the same test never reach a later comparison.
	 */
	private ClassExpression parse(String expression) throws Exception {
		model = new OWLModel();
		model.setDefaultNamespace("http://example.org/");
		model.setNsPrefix("http://example.org/ex#", "ex");
		return new ManchOwlParserParser(tokens(expression)).classExpression(model);
	}

	/** The expression writes the statements of the Turtle, blank nodes aside, and nothing else. */
	private void assertWrites(String expression, String turtle) throws Exception {
		parse(expression);
		Set<Statement> written = new HashSet<Statement>();
		ARTStatementIterator it = model.listStatements(NodeFilters.ANY, NodeFilters.ANY, NodeFilters.ANY, false);
		while (it.hasNext())
			written.add(((ARTStatementSesame2Impl) it.next()).getSesameStatement());
		Set<Statement> expected = Rio.parse(new StringReader(PREFIXES + turtle), "", RDFFormat.TURTLE);
		// ModelUtil.equals compares the two sets as graphs, matching blank nodes by structure
		// rather than by id, so the anonymous restriction and list nodes compare equal, while any
		// extra or missing triple fails.
		assertTrue(expression + " wrote " + written, ModelUtil.equals(expected, written));
	}

	/**
	 * Each parser gets its own token stream and must throw IllegalArgumentException with the
	 * identical message. Reaching fail means the input was accepted, and its AssertionError is not
	 * caught by the handler. The writing parser here gets a throwaway model with no namespaces
	 * set.
	 */
	private static void assertRejected(String expression, String message) throws Exception {
		try {
			new ManchOwlParserParser(tokens(expression)).classExpression(new OWLModel());
			fail(expression);
		} catch (IllegalArgumentException e) {
			assertEquals(message, e.getMessage());
		}
		try {
			new ManchOwlParserCheckParser(tokens(expression)).classExpression();
			fail(expression);
		} catch (IllegalArgumentException e) {
			assertEquals(message, e.getMessage());
		}
	}

	@Test
	public void parserWritesTheExpressionIntoTheModel() throws Exception {
		assertWrites("hasChild some Person", "[ a owl:Restriction ; owl:onProperty :hasChild ; owl:someValuesFrom :Person ] .");
		// parse returns the ClassExpression, whose getResource gives the written node; for a bare
		// name that node is the URI itself in the default namespace.
		assertEquals("http://example.org/Person", ARTNodeSesame2Impl.unwrap(parse("Person").getResource()).stringValue());
	}

	@Test
	public void checkParserAcceptsAndRejects() throws Exception {
		new ManchOwlParserCheckParser(tokens("Person that not (hasChild min 1 ex:Person or {a, b})")).classExpression();
		// The unclosed parenthesis is reported at column 21, the length of the input, where end of
		// input was met instead of the closing bracket.
		assertRejected("hasChild some (Person", "Parser error: line 1:21 mismatched input '<EOF>' expecting CLOSE_BRACE");
	}

	@Test
	public void restrictionForms() throws Exception {
		// Shared head of every expected restriction; each assertion appends only the triples for
		// its keyword.
		String r = "[ a owl:Restriction ; owl:onProperty :p ; ";
		assertWrites("p only Person", r + "owl:allValuesFrom :Person ] .");
		assertWrites("p value john", r + "owl:hasValue :john ] .");
		assertWrites("p Self", r + "owl:hasSelf true ] .");
		// With a primary, the cardinality is qualified and adds owl:onClass. "exactly" gives
		// owl:qualifiedCardinality, because Restriction lower-cases the first letter instead of
		// prefixing the keyword.
		assertWrites("p min 2 Person", r + "owl:minQualifiedCardinality \"2\"^^xsd:nonNegativeInteger ; owl:onClass :Person ] .");
		assertWrites("p max 2 Person", r + "owl:maxQualifiedCardinality \"2\"^^xsd:nonNegativeInteger ; owl:onClass :Person ] .");
		assertWrites("p exactly 2 Person", r + "owl:qualifiedCardinality \"2\"^^xsd:nonNegativeInteger ; owl:onClass :Person ] .");
		// Without a primary the plain forms are written and no owl:onClass triple appears.
		assertWrites("p min 2", r + "owl:minCardinality \"2\"^^xsd:nonNegativeInteger ] .");
		assertWrites("p max 2", r + "owl:maxCardinality \"2\"^^xsd:nonNegativeInteger ] .");
		assertWrites("p exactly 2", r + "owl:cardinality \"2\"^^xsd:nonNegativeInteger ] .");
	}

	@Test
	public void negationAndNesting() throws Exception {
		assertWrites("not Person", "[ a owl:Class ; owl:complementOf :Person ] .");
		// "not" applies only to "q some C". The intersection list holds :Person, the p restriction
		// whose filler is the parenthesised union, and the negated q restriction, in that order.
		assertWrites("Person that p some (A or B) and not q some C", "[ a owl:Class ; owl:intersectionOf ( :Person "
				+ "[ a owl:Restriction ; owl:onProperty :p ; owl:someValuesFrom [ a owl:Class ; owl:unionOf ( :A :B ) ] ] "
				+ "[ a owl:Class ; owl:complementOf [ a owl:Restriction ; owl:onProperty :q ; owl:someValuesFrom :C ] ] ) ] .");
	}

	@Test
	public void individualListsInverseAndPrefixedNames() throws Exception {
		// Members may be separated by a comma with or without a space, or by a space alone; each
		// form gives a separate member in written order.
		assertWrites("{alice, Bob,carol andrew}", "[ a owl:Class ; owl:oneOf ( :alice :Bob :carol :andrew ) ] .");
		// "inverse" makes the property a blank node owl:inverseOf ex:hasParent, and that node gets
		// no rdf:type triple.
		assertWrites("inverse ex:hasParent value ex:john",
				"[ a owl:Restriction ; owl:onProperty [ owl:inverseOf ex:hasParent ] ; owl:hasValue ex:john ] .");
		try {
			// The model has no namespace for zz, so resolving the name throws
			// ModelAccessException, which the catch below treats as the expected outcome.
			parse("zz:Person");
			fail();
		} catch (ModelAccessException e) {
			// no namespace for zz
		}
	}

	@Test
	public void syntaxErrors() throws Exception {
		// A dangling "and", a "min" with no count and an empty member after a comma must each fail
		// with the same message from both parsers.
		assertRejected("Person and", "Parser error: line 1:6 missing EOF at ' '");
		assertRejected("p min Person", "Parser error: line 1:6 no viable alternative at input 'Person'");
		assertRejected("{a, }", "Parser error: line 1:4 no viable alternative at input '}'");
	}
}
