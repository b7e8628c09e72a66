/*
 * Holds a single HTTP connection to a SPARQL endpoint for the web layer. The container injects the
 * endpoint URL and base URIs through the setters, opens the connection after construction and
 * closes it on destruction. In between, other code reads the connection through getConnection. It
 * also builds a resource URI from the configured base and the current request.
 */
package it.uniroma2.art.loddy.beans;

import it.uniroma2.art.owlart.exceptions.ModelAccessException;
import it.uniroma2.art.owlart.exceptions.ModelCreationException;
import it.uniroma2.art.owlart.models.OWLArtModelFactory;
import it.uniroma2.art.owlart.models.TripleQueryModelHTTPConnection;
import it.uniroma2.art.owlart.sesame2impl.factory.ARTModelFactorySesame2Impl;
import it.uniroma2.art.owlart.sesame2impl.models.conf.Sesame2ModelConfiguration;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConnectionBean {

	protected static Logger logger  = LoggerFactory.getLogger(ConnectionBean.class);
	
	//config
	private TripleQueryModelHTTPConnection conn;
	private String sparqlEndpointURL;
	private String baseURI;
	private String localBaseURI;
	
	/**
	 * Runs after setter injection, so sparqlEndpointURL must already be set; the null check makes
	 * a repeated call keep the first connection instead of opening another.
	 */
	@PostConstruct
	public void connect() {
		if (conn != null)
			return;
		OWLArtModelFactory<Sesame2ModelConfiguration> fact = OWLArtModelFactory.createModelFactory(new ARTModelFactorySesame2Impl());
		try {
			// If creation fails, the bean is not created: the container reports the cause.
			conn = fact.loadTripleQueryHTTPConnection(sparqlEndpointURL);
			logger.info("connected to " + sparqlEndpointURL);
		} catch (ModelCreationException e) {
			e.printStackTrace();
			throw new IllegalStateException("cannot connect to " + sparqlEndpointURL, e);
		}
	}
	
	public void setSparqlEndpointURL(String sparqlEndpointURL) {
		this.sparqlEndpointURL = sparqlEndpointURL;
	}
	
	public String getSparqlEndpointURL() {
		return sparqlEndpointURL;
	}
	
	public void setBaseURI(String baseURI) {
		this.baseURI = baseURI;
	}
	
	public String getBaseURI() {
		return baseURI;
	}
	
	public void setLocalBaseURI(String localBaseURI) {
		this.localBaseURI = localBaseURI;
	}
	
	public String getLocalBaseURI() {
		return localBaseURI;
	}
	
	
	public TripleQueryModelHTTPConnection getConnection() {
		return conn;
	}
	
	/**
	 * Appends the request's resID parameter to baseURI with no separator or escaping, e.g. base
	 * ex:res/ and resID 42 give ex:res/42; without the parameter the result ends in the text null,
	 * and a current FacesContext is required.
	 */
	public String getResourceUri() {
		HttpServletRequest req = (HttpServletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
		String resID =  req.getParameter("resID");
		return baseURI + resID;
	}
	
	
	
	/**
	 * A failed disconnect is only printed, so shutdown goes on.
	 */
	@PreDestroy
	public void close() {
		try {
			conn.disconnect();
			logger.info("disconnected from " + sparqlEndpointURL);
		} catch (ModelAccessException e) {
			e.printStackTrace();
		}
	}
}
