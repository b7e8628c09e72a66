/*
 * Checks that a triple added through a LIMERepositoryWrapper connection lands in the wrapped
 * in-memory repository. It writes one statement via the wrapper, then exports the underlying
 * repository through a plain connection and expects exactly that statement, shutting the
 * repository down in the finally block.
 */
package it.uniroma2.art.lime.model.repo;

import java.util.Collection;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Statement;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.impl.LinkedHashModel;
import org.eclipse.rdf4j.model.impl.SimpleValueFactory;
import org.eclipse.rdf4j.repository.Repository;
import org.eclipse.rdf4j.repository.RepositoryConnection;
import org.eclipse.rdf4j.repository.sail.SailRepository;
import org.eclipse.rdf4j.rio.helpers.StatementCollector;
import org.eclipse.rdf4j.sail.memory.MemoryStore;
import org.hamcrest.Matchers;
import org.junit.Assert;
import org.junit.Test;

public class LIMERepositoryWrapperTest {

	@Test
	public void testLIMERepositoryWrapper() {
		Repository repository = new SailRepository(new MemoryStore());
		repository.init();
		try {
			LIMERepositoryWrapper repoWrapper = new LIMERepositoryWrapper(repository);

			ValueFactory vf = SimpleValueFactory.getInstance();
			
			IRI testSubj = vf.createIRI("http://testSubj");
			IRI testPred = vf.createIRI("http://testPred");
			IRI testObj = vf.createIRI("http://testObj");
			
			// Try-with-resources closes the wrapper connection before a second, direct connection
			// reads the store.
			try(LIMERepositoryConnectionWrapper connWrapper= repoWrapper.getConnection()) {
				connWrapper.add(testSubj, testPred, testObj);
			}
			
			try(RepositoryConnection conn = repository.getConnection()) {
				Collection<Statement> statements = new LinkedHashModel();
				conn.export(new StatementCollector(statements));
				
				// Matchers.contains demands exactly this one statement, so any extra triple
				// written by the wrapper fails the test.
				Assert.assertThat(statements, Matchers.contains(conn.getValueFactory().createStatement(testSubj, testPred, testObj)));
			}
		} finally {
			repository.shutDown();
		}
		
	}
}
