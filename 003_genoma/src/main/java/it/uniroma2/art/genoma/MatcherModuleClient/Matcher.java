package it.uniroma2.art.genoma.MatcherModuleClient;

import it.uniroma2.art.genoma.AlignmentTools.EntityAlignment;
import it.uniroma2.art.genoma.AlignmentTools.OntoResource;
import it.uniroma2.art.genoma.ComposerAggregator.MatchingResource;
import it.uniroma2.art.genoma.ComposerAggregator.TripleStore;
import it.uniroma2.art.genoma.CustomExceptions.InvalidMatchingParamsException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.vocabulary.OWL;
import org.eclipse.rdf4j.model.vocabulary.RDFS;
import org.eclipse.rdf4j.model.vocabulary.SKOS;
import org.eclipse.rdf4j.model.vocabulary.SKOSXL;
import org.eclipse.rdf4j.query.BindingSet;
import org.eclipse.rdf4j.query.TupleQueryResult;
import org.eclipse.rdf4j.repository.Repository;
import org.eclipse.rdf4j.repository.RepositoryConnection;
import org.eclipse.rdf4j.repository.http.HTTPRepository;
import org.eclipse.rdf4j.repository.sparql.SPARQLRepository;

/**
 * Base of every matcher. execute() parses the '-'-separated options, then runs
 * matchingAlgorithm(): a node without inputs compares every pair of entities of the same kind read
 * from the two resources; a node with inputs scores the pairs of its parents' alignments.
 */
public abstract class Matcher implements Serializable {

	private static final long serialVersionUID = 1L;

	protected MatchingResource ontology1;
	protected MatchingResource ontology2;
	protected TripleStore tripleStore;
	/** The weighted outputs of the parent nodes, one collection per parent. */
	protected ArrayList<Collection<EntityAlignment>> InputSimMatrix;
	protected Collection<EntityAlignment> OutputSimMatrix;
	protected String options;
	protected String matcherId;
	protected String alignmentId;
	/** Weights of the id, label and comment comparisons; -1 when the options do not give them. */
	protected double idWeight = -1;
	protected double labelWeight = -1;
	protected double commentWeight = -1;
	protected boolean inclInstances;
	protected boolean inclExt;
	protected MatcherReturn result;

	public Matcher(MatchingResource ontology1, MatchingResource ontology2, TripleStore tripleStore,
			ArrayList<Collection<EntityAlignment>> SimMatrix, String options) {
		this.ontology1 = ontology1;
		this.ontology2 = ontology2;
		this.tripleStore = tripleStore;
		this.InputSimMatrix = SimMatrix == null ? new ArrayList<Collection<EntityAlignment>>() : SimMatrix;
		this.options = options == null ? "" : options;
		OutputSimMatrix = new ArrayList<EntityAlignment>();
		result = new MatcherReturn(OutputSimMatrix, "");
	}

	/**
	 * Runs the matcher. Invalid options or a failure while matching give a result flagged as error.
	 */
	public MatcherReturn execute() {
		result.addLog(matcherId + " started, options: " + options);
		if (result.IsError()) // the constructor failed; its error is in the result
			return result;
		try {
			parseOptions();
			matchingAlgorithm();
		} catch (InvalidMatchingParamsException | RuntimeException e) {
			Logger.getLogger(Matcher.class.getName()).log(Level.SEVERE, null, e);
			result.setError();
			result.setErrorMessage(matcherId + ": " + e.getMessage());
			result.addLog("Error: " + e.getMessage());
			return result;
		}
		result.addLog(matcherId + " ended: " + result.getSimMatrix().size() + " alignments");
		return result;
	}

	/**
	 * Reads the shared options: iw:, lw:, cw: (weights) and the flags incI (include instances) and
	 * incE (include external entities).
	 */
	protected void parseOptions() throws InvalidMatchingParamsException {
		for (String element : options.split("-")) {
			if (element.contains("iw:"))
				idWeight = parseWeight(element, "iw:");
			else if (element.contains("lw:"))
				labelWeight = parseWeight(element, "lw:");
			else if (element.contains("cw:"))
				commentWeight = parseWeight(element, "cw:");
			else if (element.contains("incI"))
				inclInstances = true;
			else if (element.contains("incE"))
				inclExt = true;
		}
	}

	private static double parseWeight(String element, String key) throws InvalidMatchingParamsException {
		try {
			return Double.parseDouble(element.substring(element.lastIndexOf(key) + key.length()).trim());
		} catch (NumberFormatException e) {
			throw new InvalidMatchingParamsException("Invalid weight: " + element);
		}
	}

	/**
	 * Without inputs, compares the classes of the lexicalization, the datatype and object
	 * properties and, with incI, the instances; with inputs, scores the parents' pairs.
	 */
	protected void matchingAlgorithm() {
		try {
			if (InputSimMatrix.isEmpty()) {
				ArrayList<RepositoryConnection> conns = initModels();
				try {
					MatchingResource.Lexicalization lexicalization = ontology1.getLexicalization();
					if (lexicalization.equals(MatchingResource.Lexicalization.RDFS))
						compareEntities(conns.get(0), conns.get(1), SPARQLQueryBuilder.getClassFromLexicalization(lexicalization, SPARQLQueryBuilder.SubType.RDFS));
					compareEntities(conns.get(0), conns.get(1), SPARQLQueryBuilder.getClassFromLexicalization(lexicalization, SPARQLQueryBuilder.SubType.OWL));
					compareEntities(conns.get(0), conns.get(1), OWL.DATATYPEPROPERTY.stringValue());
					compareEntities(conns.get(0), conns.get(1), OWL.OBJECTPROPERTY.stringValue());
					if (inclInstances)
						compareInstances(conns.get(0), conns.get(1));
				} finally {
					closeModels(conns);
				}
			} else {
				compareAllEntities();
			}
		} catch (Exception ex) {
			Logger.getLogger(Matcher.class.getName()).log(Level.SEVERE, null, ex);
			result.setError();
			result.setErrorMessage(ex.getMessage());
			result.addLog(ex.getMessage());
		}
		normalizeSimMatrix();
		result.setSimMatrix(OutputSimMatrix);
	}

	/** Similarity from labels, comments and names (local names). */
	protected double similarityFunction(String l1, String l2, String c1, String c2, String n1, String n2) {
		return similarityFunction(l1, l2, n1, n2);
	}

	/** Similarity from labels and names. */
	protected double similarityFunction(String l1, String l2, String n1, String n2) {
		return similarityFunction(n1, n2);
	}

	/** Similarity from names. */
	protected abstract double similarityFunction(String n1, String n2);

	/**
	 * One connection per resource: to its SPARQL endpoint or, when a triple store is set, to its
	 * repository there (the resource's URI).
	 */
	protected ArrayList<RepositoryConnection> initModels() {
		ArrayList<RepositoryConnection> connections = new ArrayList<RepositoryConnection>();
		for (MatchingResource resource : new MatchingResource[] { ontology1, ontology2 }) {
			Repository repository;
			if (tripleStore == null) {
				repository = new SPARQLRepository(resource.getSparqlEndpoint());
			} else {
				HTTPRepository http = new HTTPRepository(resource.getUri());
				if (tripleStore.getUser() != null && !tripleStore.getUser().isEmpty())
					http.setUsernameAndPassword(tripleStore.getUser(), tripleStore.getPassword());
				repository = http;
			}
			repository.init();
			connections.add(repository.getConnection());
		}
		return connections;
	}

	/** Closes the connections initModels opened, and their repositories. */
	protected static void closeModels(ArrayList<RepositoryConnection> connections) {
		for (RepositoryConnection conn : connections) {
			conn.close();
			conn.getRepository().shutDown();
		}
	}

	/**
	 * Adds an alignment for every pair of entities of the given type, grouped by the entity of the
	 * first resource.
	 */
	protected void compareEntities(RepositoryConnection conn1, RepositoryConnection conn2, String entityType) throws Exception {
		int category = OntoResource.CLASS;
		if (entityType.equals(OWL.DATATYPEPROPERTY.stringValue()))
			category = OntoResource.DATATYPEPROPERTY;
		else if (entityType.equals(OWL.OBJECTPROPERTY.stringValue()))
			category = OntoResource.OBJECTPROPERTY;
		compare(getEntities(conn1, ontology1, entityType, category), getEntities(conn2, ontology2, entityType, category));
	}

	/**
	 * Adds an alignment for every pair of instances: the resources typed by an owl:Class or an
	 * rdfs:Class.
	 */
	protected void compareInstances(RepositoryConnection conn1, RepositoryConnection conn2) throws Exception {
		compare(getInstances(conn1, ontology1), getInstances(conn2, ontology2));
	}

	/**
	 * Scores the pairs of the parents' alignments, in the order the parents give them: a pair's value
	 * is the sum of its parents' (already weighted) values times this matcher's similarity.
	 */
	protected void compareAllEntities() {
		for (EntityAlignment a : summedInputs()) {
			a.setSimilarityValue(a.getSimilarityValue() * similarity(a.getEntity1(), a.getEntity2()));
			OutputSimMatrix.add(a);
		}
	}

	/**
	 * The parents' alignments as new ones, one per pair in the order the parents give them, the
	 * values of a pair given by several summed.
	 */
	protected Collection<EntityAlignment> summedInputs() {
		Map<String, EntityAlignment> pairs = new LinkedHashMap<String, EntityAlignment>();
		for (Collection<EntityAlignment> input : InputSimMatrix) {
			for (EntityAlignment a : input) {
				EntityAlignment sum = pairs.get(a.getAlignmentId());
				if (sum == null)
					pairs.put(a.getAlignmentId(), new EntityAlignment(a.getEntity1(), a.getEntity2(), a.getRelationType(), a.getSimilarityValue()));
				else
					sum.setSimilarityValue(sum.getSimilarityValue() + a.getSimilarityValue());
			}
		}
		return pairs.values();
	}

	/**
	 * When a value exceeds 1, divides every value by the largest, so that all lie in [0, 1].
	 */
	protected void normalizeSimMatrix() {
		double max = 0;
		for (EntityAlignment a : OutputSimMatrix)
			max = Math.max(max, a.getSimilarityValue());
		if (max > 1)
			for (EntityAlignment a : OutputSimMatrix)
				a.setSimilarityValue(a.getSimilarityValue() / max);
	}

	private void compare(Collection<OntoResource> entities1, Collection<OntoResource> entities2) {
		for (OntoResource e1 : entities1)
			for (OntoResource e2 : entities2)
				OutputSimMatrix.add(new EntityAlignment(e1, e2, '=', similarity(e1, e2)));
	}

	/** Picks the similarity form by what both entities have: labels and comments, labels, or names only. */
	private double similarity(OntoResource e1, OntoResource e2) {
		String n1 = e1.getLocalName() != null ? e1.getLocalName() : e1.getURIString();
		String n2 = e2.getLocalName() != null ? e2.getLocalName() : e2.getURIString();
		if (e1.getLabel() == null || e2.getLabel() == null)
			return similarityFunction(n1, n2);
		if (e1.getComment() == null || e2.getComment() == null)
			return similarityFunction(e1.getLabel(), e2.getLabel(), n1, n2);
		return similarityFunction(e1.getLabel(), e2.getLabel(), e1.getComment(), e2.getComment(), n1, n2);
	}

	/**
	 * The IRI resources of the type, with the label and comment in the resource's language read by
	 * the lexicalization's query; a preferred label wins over an alternative one.
	 */
	private Collection<OntoResource> getEntities(RepositoryConnection conn, MatchingResource resource, String entityType, int category)
			throws Exception {
		Map<String, String[]> found = new LinkedHashMap<String, String[]>();
		try (TupleQueryResult res = conn.prepareTupleQuery("SELECT DISTINCT ?e WHERE { ?e a <" + entityType + "> } ORDER BY ?e").evaluate()) {
			while (res.hasNext()) {
				Value e = res.next().getValue("e");
				if (e instanceof IRI)
					found.put(e.stringValue(), new String[] { ((IRI) e).getLocalName(), null, null });
			}
		}
		List<String> vars = SPARQLQueryBuilder.getBindingLabels(resource.getLexicalization());
		String query = SPARQLQueryBuilder.getQueryFromLexicalization(resource.getLexicalization(), entityType, resource.getLanguage());
		try (TupleQueryResult res = conn.prepareTupleQuery(query).evaluate()) {
			while (res.hasNext()) {
				BindingSet b = res.next();
				String[] e = found.get(b.getValue(vars.get(0)).stringValue());
				if (e == null)
					continue;
				String prop = b.getValue("prop").stringValue();
				String text = b.getValue(vars.get(1)).stringValue();
				if (prop.equals(RDFS.COMMENT.stringValue())) {
					if (e[2] == null)
						e[2] = text;
				} else if (e[1] == null || prop.equals(SKOS.PREF_LABEL.stringValue()) || prop.equals(SKOSXL.PREF_LABEL.stringValue())) {
					e[1] = text;
				}
			}
		}
		Collection<OntoResource> entities = new ArrayList<OntoResource>();
		for (Map.Entry<String, String[]> e : found.entrySet())
			entities.add(new OntoResource(e.getKey(), e.getValue()[0], e.getValue()[1], e.getValue()[2], category));
		return entities;
	}

	private Collection<OntoResource> getInstances(RepositoryConnection conn, MatchingResource resource) throws Exception {
		List<String> classes = new ArrayList<String>();
		try (TupleQueryResult res = conn.prepareTupleQuery("SELECT DISTINCT ?c WHERE { ?c a ?t FILTER(?t IN (<" + OWL.CLASS + ">, <"
				+ RDFS.CLASS + ">)) FILTER(isIRI(?c)) } ORDER BY ?c").evaluate()) {
			while (res.hasNext())
				classes.add(res.next().getValue("c").stringValue());
		}
		Map<String, OntoResource> instances = new LinkedHashMap<String, OntoResource>();
		for (String c : classes)
			for (OntoResource i : getEntities(conn, resource, c, OntoResource.INSTANCE))
				instances.putIfAbsent(i.getURIString(), i);
		return instances.values();
	}
}
