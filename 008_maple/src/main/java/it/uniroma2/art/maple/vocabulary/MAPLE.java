/*
 * Defines the maple vocabulary as constants: a namespace string, its prefix and a Namespace
 * pairing the two, plus IRIs for mediation kinds, access kinds, "requires...QueryProvider" terms
 * and query-provider terms. Each IRI is a static final field that is left unassigned at its
 * declaration and set exactly once in the static block at the end, when the class is first
 * initialized. Every IRI is built the same way: NAMESPACE, which is URI plus "#", followed by a
 * local name. Callers only read these fields and never create or change them.
 */
package it.uniroma2.art.maple.vocabulary;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Namespace;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.impl.SimpleNamespace;
import org.eclipse.rdf4j.model.impl.SimpleValueFactory;

/**
 * Vocabulary definition
 */
public class MAPLE {
	
	/** http://art.uniroma2.it/ontologies/maple/core */
	public static final String URI = "http://art.uniroma2.it/ontologies/maple/core";

	/** http://art.uniroma2.it/ontologies/maple/core# */
	public static final String NAMESPACE = URI + "#";

	/** maple */
	public static final String PREFIX = "maple";

	/** http://art.uniroma2.it/ontologies/maple/core# */
	public static final Namespace NS = new SimpleNamespace(PREFIX, NAMESPACE);

	/** http://art.uniroma2.it/ontologies/maple/core#monolingualMediation */
	public static final IRI MONOLINGUALMEDIATION;

	/** http://art.uniroma2.it/ontologies/maple/core#multilingualMediation */
	public static final IRI MULTILINGUALMEDIATION;

	/** http://art.uniroma2.it/ontologies/maple/core#crosslingualMediation */
	public static final IRI CROSSLINGUALMEDIATION;

	/** http://art.uniroma2.it/ontologies/maple/core#FlatAccess */
	public static final IRI FLAT_ACCESS;

	/** http://art.uniroma2.it/ontologies/maple/core#HierarchicalAccess */
	public static final IRI HIERARCHICAL_ACCESS;

	/** http://art.uniroma2.it/ontologies/maple/core#LabelAccess */
	public static final IRI LABEL_ACCESS;

	/** http://art.uniroma2.it/ontologies/maple/core#TerminologyAccess */
	public static final IRI TERMINOLOGY_ACCESS;

	/** http://art.uniroma2.it/ontologies/maple/core#requiresFlatAccessQueryProvider */
	public static final IRI REQUIRES_FLAT_ACCESS_QUERY_PROVIDER;

	/** http://art.uniroma2.it/ontologies/maple/core#requiresHierarchicalAccessQueryProvider */
	public static final IRI REQUIRES_HIERARCHICAL_ACCESS_QUERY_PROVIDER;

	/** http://art.uniroma2.it/ontologies/maple/core#requiresLabelAccessQueryProvider */
	public static final IRI REQUIRES_LABEL_ACCESS_QUERY_PROVIDER;

	/** http://art.uniroma2.it/ontologies/maple/core#requiresTerminologyAccessQueryProvider */
	public static final IRI REQUIRES_TERMINOLOGY_ACCESS_QUERY_PROVIDER;


	/** http://art.uniroma2.it/ontologies/maple/core#FlatAccessQueryProvider */
	public static final IRI FLAT_ACCESS_QUERY_PROVIDER;

	/** http://art.uniroma2.it/ontologies/maple/core#HierarchicalAccessQueryProvider */
	public static final IRI HIERARCHICAL_ACCESS_QUERY_PROVIDER;

	/** http://art.uniroma2.it/ontologies/maple/core#LabelAccessQueryProvider */
	public static final IRI LABEL_ACCESS_QUERY_PROVIDER;

	/** http://art.uniroma2.it/ontologies/maple/core#TerminologyAccessQueryProvider */
	public static final IRI TERMINOLOGY_ACCESS_QUERY_PROVIDER;

	static {
		// One shared SimpleValueFactory builds every IRI below, so all the constants are the same
		// kind of IRI object.
		ValueFactory factory = SimpleValueFactory.getInstance();

		// createIRI(NAMESPACE, local) joins the two parts as they are, so this IRI ends in
		// "#monolingualMediation"; the mediation local names keep their lower-case first letter.
		MONOLINGUALMEDIATION = factory.createIRI(NAMESPACE, "monolingualMediation");

		MULTILINGUALMEDIATION = factory.createIRI(NAMESPACE, "multilingualMediation");

		CROSSLINGUALMEDIATION = factory.createIRI(NAMESPACE, "crosslingualMediation");

		// The access local names start with an upper-case letter, unlike the mediation ones above,
		// and the Java constant names add underscores that the IRIs do not have.
		FLAT_ACCESS = factory.createIRI(NAMESPACE, "FlatAccess");

		HIERARCHICAL_ACCESS = factory.createIRI(NAMESPACE, "HierarchicalAccess");

		LABEL_ACCESS = factory.createIRI(NAMESPACE, "LabelAccess");

		TERMINOLOGY_ACCESS = factory.createIRI(NAMESPACE, "TerminologyAccess");
		
		// These four local names follow the pattern "requires" + access kind + "QueryProvider",
		// for example "requiresFlatAccessQueryProvider".
		REQUIRES_FLAT_ACCESS_QUERY_PROVIDER = factory.createIRI(NAMESPACE, "requiresFlatAccessQueryProvider");

		REQUIRES_HIERARCHICAL_ACCESS_QUERY_PROVIDER = factory.createIRI(NAMESPACE, "requiresHierarchicalAccessQueryProvider");

		REQUIRES_LABEL_ACCESS_QUERY_PROVIDER = factory.createIRI(NAMESPACE, "requiresLabelAccessQueryProvider");

		REQUIRES_TERMINOLOGY_ACCESS_QUERY_PROVIDER = factory.createIRI(NAMESPACE, "requiresTerminologyAccessQueryProvider");


		// These four local names drop the "requires" prefix, so each differs from its
		// requires-term only in that prefix and the case of its first letter.
		FLAT_ACCESS_QUERY_PROVIDER = factory.createIRI(NAMESPACE, "FlatAccessQueryProvider");

		HIERARCHICAL_ACCESS_QUERY_PROVIDER = factory.createIRI(NAMESPACE, "HierarchicalAccessQueryProvider");

		LABEL_ACCESS_QUERY_PROVIDER = factory.createIRI(NAMESPACE, "LabelAccessQueryProvider");

		// The compiler requires every blank static final field to be assigned exactly once in this
		// block; adding a declaration without an assignment here will not compile.
		TERMINOLOGY_ACCESS_QUERY_PROVIDER = factory.createIRI(NAMESPACE, "TerminologyAccessQueryProvider");
	}

}
