// Stand-in for the maker's abstract test suite (no registry serves it): parses an expression into a model the
// factory handed in keeps in ./src/test/resources/testRepo. It sits in this part's tests (shipped as its test jar),
// not in stubs, since stubs cannot depend on the parser.
package it.uniroma2.art.owlart.model.syntax.manchester;

import static org.junit.Assert.assertTrue;

import it.uniroma2.art.owlart.models.ModelFactory;
import it.uniroma2.art.owlart.models.OWLModel;
import it.uniroma2.art.owlart.navigation.ARTStatementIterator;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.junit.Test;

public abstract class TestManchesterExpr {

	private static OWLModel model;

	public static <MC> void initializeTest(ModelFactory<MC> factory) throws Exception {
		model = factory.loadOWLModel("./src/test/resources/testRepo", factory.createModelConfigurationObject());
		model.setDefaultNamespace("http://example.org/");
	}

	public static void closeRepository() throws Exception {
		model.close();
	}

	@Test
	public void parsesIntoTheModel() throws Exception {
		ClassExpression expression = new ManchOwlParserParser(new CommonTokenStream(new ManchOwlParserLexer(
				new ANTLRStringStream("hasChild some Person")))).classExpression(model);
		ARTStatementIterator it = model.listStatements(expression.getResource(),
				model.createURIResource("http://www.w3.org/2002/07/owl#someValuesFrom"),
				model.createURIResource("http://example.org/Person"), false);
		assertTrue(it.hasNext());
		it.close();
	}
}
