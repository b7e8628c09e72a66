// Stand-in for the maker's OWL ART API (no registry serves it): the Sesame 2 implementation's model factory.
package it.uniroma2.art.owlart.sesame2impl.factory;

import it.uniroma2.art.owlart.exceptions.ModelCreationException;
import it.uniroma2.art.owlart.models.TripleQueryModelHTTPConnection;

import org.openrdf.repository.RepositoryException;
import org.openrdf.repository.sparql.SPARQLRepository;

public class ARTModelFactorySesame2Impl {

	public TripleQueryModelHTTPConnection loadTripleQueryHTTPConnection(String endpointURL) throws ModelCreationException {
		try {
			SPARQLRepository repository = new SPARQLRepository(endpointURL);
			repository.initialize();
			return new TripleQueryModelHTTPConnection(repository);
		} catch (RepositoryException e) {
			throw new ModelCreationException(e);
		}
	}
}
