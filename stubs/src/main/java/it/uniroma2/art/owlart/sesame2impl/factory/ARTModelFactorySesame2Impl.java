// Stand-in for the maker's OWL ART API (no registry serves it): makes models and SPARQL connections over Sesame 2 repositories.
package it.uniroma2.art.owlart.sesame2impl.factory;

import it.uniroma2.art.owlart.exceptions.ModelCreationException;
import it.uniroma2.art.owlart.models.ModelFactory;
import it.uniroma2.art.owlart.models.OWLModel;
import it.uniroma2.art.owlart.models.RDFModel;
import it.uniroma2.art.owlart.models.TripleQueryModelHTTPConnection;
import it.uniroma2.art.owlart.models.UnloadableModelConfigurationException;
import it.uniroma2.art.owlart.models.UnsupportedModelConfigurationException;
import it.uniroma2.art.owlart.sesame2impl.models.conf.Sesame2DirectAccessModelConfiguration;
import it.uniroma2.art.owlart.sesame2impl.models.conf.Sesame2ModelConfiguration;

import org.openrdf.repository.RepositoryException;
import org.openrdf.repository.sparql.SPARQLRepository;

public class ARTModelFactorySesame2Impl implements ModelFactory<Sesame2ModelConfiguration> {

	public Sesame2ModelConfiguration createModelConfigurationObject() {
		return new Sesame2DirectAccessModelConfiguration();
	}

	public Sesame2ModelConfiguration createModelConfigurationObject(Class<? extends Sesame2ModelConfiguration> mcClass)
			throws UnsupportedModelConfigurationException, UnloadableModelConfigurationException {
		if (!Sesame2ModelConfiguration.class.isAssignableFrom(mcClass))
			throw new UnsupportedModelConfigurationException(mcClass + " is no Sesame 2 model configuration");
		try {
			return mcClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new UnloadableModelConfigurationException(e);
		}
	}

	public RDFModel loadRDFModel(String persistenceDirectory, Sesame2ModelConfiguration conf) throws ModelCreationException {
		return loadOWLModel(persistenceDirectory, conf);
	}

	public OWLModel loadOWLModel(String persistenceDirectory, Sesame2ModelConfiguration conf) throws ModelCreationException {
		return new OWLModel(conf.createRepository(persistenceDirectory));
	}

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
