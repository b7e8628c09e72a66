/*
 * Joins the command-line arguments into one expression and parses it with the writing parser into
 * a fresh model, configured with the same namespaces as the tests. It prints every statement
 * written and the expression's node, then runs the check parser over the same text. A syntax error
 * from either parser arrives as IllegalArgumentException and is printed as rejected. The model is
 * closed however main ends.
 */
package it.uniroma2.art.owlart.model.syntax.manchester.example;

import it.uniroma2.art.owlart.model.NodeFilters;
import it.uniroma2.art.owlart.model.ARTStatement;
import it.uniroma2.art.owlart.model.syntax.manchester.ClassExpression;
import it.uniroma2.art.owlart.model.syntax.manchester.ManchOwlParserCheckParser;
import it.uniroma2.art.owlart.model.syntax.manchester.ManchOwlParserLexer;
import it.uniroma2.art.owlart.model.syntax.manchester.ManchOwlParserParser;
import it.uniroma2.art.owlart.models.OWLModel;
import it.uniroma2.art.owlart.navigation.ARTStatementIterator;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;

/**
 * Parses the class expression its arguments make (bare names in http://example.org/, the prefix ex: for
 * http://example.org/ex#) into a new model, prints the statements written, then checks the expression with
 * the check parser.
 */
public class ParseExpression {

	public static void main(String[] args) throws Exception {
		// The arguments p, some and Person give "p some Person"; with no arguments the expression
		// is empty.
		String expression = String.join(" ", args);
		OWLModel model = new OWLModel();
		model.setDefaultNamespace("http://example.org/");
		model.setNsPrefix("http://example.org/ex#", "ex");
		try {
			ClassExpression parsed = new ManchOwlParserParser(tokens(expression)).classExpression(model);
			// Filters ANY in subject, predicate and object position list every statement the parse
			// wrote.
			ARTStatementIterator it = model.listStatements(NodeFilters.ANY, NodeFilters.ANY, NodeFilters.ANY, false);
			while (it.hasNext()) {
				ARTStatement st = it.next();
				System.out.println(st.getSubject() + " " + st.getPredicate() + " " + st.getObject());
			}
			it.close();
			System.out.println("expression: " + parsed.getResource());
			// Takes a second token stream, since tokens builds a new lexer on each call; the check
			// parser takes no model and writes nothing.
			new ManchOwlParserCheckParser(tokens(expression)).classExpression();
			System.out.println("check parser: syntax ok");
		} catch (IllegalArgumentException e) {
			System.out.println("rejected: " + e.getMessage());
		} finally {
			// Also runs when an exception other than IllegalArgumentException propagates out of
			// main, such as ModelAccessException for an unknown prefix.
			model.close();
		}
	}

	private static CommonTokenStream tokens(String expression) {
		return new CommonTokenStream(new ManchOwlParserLexer(new ANTLRStringStream(expression)));
	}
}
