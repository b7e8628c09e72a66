// Stand-in for the maker's OWL ART API (no registry serves it): an RDF model over a Sesame 2 repository.
package it.uniroma2.art.owlart.models;

import it.uniroma2.art.owlart.exceptions.ModelAccessException;
import it.uniroma2.art.owlart.exceptions.ModelCreationException;
import it.uniroma2.art.owlart.exceptions.ModelUpdateException;
import it.uniroma2.art.owlart.model.ARTBNode;
import it.uniroma2.art.owlart.model.ARTLiteral;
import it.uniroma2.art.owlart.model.ARTNode;
import it.uniroma2.art.owlart.model.ARTResource;
import it.uniroma2.art.owlart.model.ARTURIResource;
import it.uniroma2.art.owlart.model.NodeFilters;
import it.uniroma2.art.owlart.navigation.ARTStatementIterator;
import it.uniroma2.art.owlart.sesame2impl.model.ARTBNodeSesame2Impl;
import it.uniroma2.art.owlart.sesame2impl.model.ARTLiteralSesame2Impl;
import it.uniroma2.art.owlart.sesame2impl.model.ARTNodeSesame2Impl;
import it.uniroma2.art.owlart.sesame2impl.model.ARTURIResourceSesame2Impl;

import org.openrdf.model.Resource;
import org.openrdf.model.URI;
import org.openrdf.model.Value;
import org.openrdf.model.ValueFactory;
import org.openrdf.repository.Repository;
import org.openrdf.repository.RepositoryConnection;
import org.openrdf.repository.RepositoryException;

public class RDFModel {

	protected final Repository repository;
	protected final RepositoryConnection connection;
	protected final ValueFactory factory;

	/** Initializes the repository and opens the connection every call goes through. */
	public RDFModel(Repository repository) throws ModelCreationException {
		try {
			if (!repository.isInitialized())
				repository.initialize();
			this.repository = repository;
			this.connection = repository.getConnection();
			this.factory = repository.getValueFactory();
		} catch (RepositoryException e) {
			throw new ModelCreationException(e);
		}
	}

	public ARTURIResource createURIResource(String uri) {
		return new ARTURIResourceSesame2Impl(factory.createURI(uri));
	}

	public ARTBNode createBNode() {
		return new ARTBNodeSesame2Impl(factory.createBNode());
	}

	public ARTLiteral createLiteral(String label, ARTURIResource datatype) {
		return new ARTLiteralSesame2Impl(factory.createLiteral(label, (URI) value(datatype)));
	}

	/** Adds the triple to the main graph. */
	public void addTriple(ARTResource subject, ARTURIResource predicate, ARTNode object) throws ModelUpdateException {
		try {
			connection.add((Resource) value(subject), (URI) value(predicate), value(object));
		} catch (RepositoryException e) {
			throw new ModelUpdateException(e);
		}
	}

	/** The matching statements of the graphs named (all graphs when none is); NodeFilters.ANY matches any node. */
	public ARTStatementIterator listStatements(ARTResource subject, ARTURIResource predicate, ARTNode object,
			boolean inferred, ARTResource... graphs) throws ModelAccessException {
		Resource[] contexts = new Resource[graphs.length];
		for (int i = 0; i < graphs.length; i++)
			contexts[i] = (Resource) value(graphs[i]);
		try {
			return new ARTStatementIterator(connection.getStatements((Resource) value(subject), (URI) value(predicate),
					value(object), inferred, contexts));
		} catch (RepositoryException e) {
			throw new ModelAccessException(e);
		}
	}

	public void setNsPrefix(String namespace, String prefix) throws ModelUpdateException {
		try {
			connection.setNamespace(prefix, namespace);
		} catch (RepositoryException e) {
			throw new ModelUpdateException(e);
		}
	}

	/** The default namespace is kept as the namespace of the empty prefix. */
	public void setDefaultNamespace(String namespace) throws ModelUpdateException {
		setNsPrefix(namespace, "");
	}

	/** The URI of prefix:local through the model's prefixes. */
	public String expandQName(String qname) throws ModelAccessException {
		int colon = qname.indexOf(':');
		try {
			String namespace = colon < 0 ? null : connection.getNamespace(qname.substring(0, colon));
			if (namespace == null)
				throw new ModelAccessException("no namespace for the prefix of " + qname);
			return namespace + qname.substring(colon + 1);
		} catch (RepositoryException e) {
			throw new ModelAccessException(e);
		}
	}

	public void close() throws ModelUpdateException {
		try {
			connection.close();
			repository.shutDown();
		} catch (RepositoryException e) {
			throw new ModelUpdateException(e);
		}
	}

	/** The Sesame value of a node; the filters (any node, the main graph as a context) give null. */
	private static Value value(ARTNode node) {
		return node == NodeFilters.ANY || node == NodeFilters.MAINGRAPH ? null : ARTNodeSesame2Impl.unwrap(node);
	}
}
