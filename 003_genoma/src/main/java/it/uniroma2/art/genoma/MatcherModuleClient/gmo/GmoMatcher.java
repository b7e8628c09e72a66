package it.uniroma2.art.genoma.MatcherModuleClient.gmo;

import it.uniroma2.art.genoma.AlignmentTools.EntityAlignment;
import it.uniroma2.art.genoma.AlignmentTools.OntoResource;
import it.uniroma2.art.genoma.ComposerAggregator.MatchingResource;
import it.uniroma2.art.genoma.ComposerAggregator.TripleStore;
import it.uniroma2.art.genoma.MatcherModuleClient.Matcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.eclipse.rdf4j.model.vocabulary.OWL;
import org.eclipse.rdf4j.model.vocabulary.RDF;
import org.eclipse.rdf4j.repository.RepositoryConnection;

/**
 * Structural matcher. Each resource, as GmoParser reads it, is a bipartite graph of entities and
 * statements, a statement linked to its subject, predicate and object. Similarities start from
 * ExternalMatch over the parents' alignments (summed per pair); those of built-in vocabulary,
 * external nodes and literals stay so. Each round, two statements are as similar as their
 * subjects, predicates and objects on average, and two internal entities of the same kind get
 * s = the mean, over the statements either is part of, of the best statement of the other in the
 * same role; their similarity becomes x0 + (1 - x0) * s, x0 being the external one. Rounds stop
 * after Parameters.iterTimes or when no value changes by Parameters.convergence. Outputs the class
 * and property pairs and, with Parameters.inclInstMatch or incI, the instance pairs scoring above
 * Parameters.threshold.
 */
public class GmoMatcher extends Matcher {

	private static final long serialVersionUID = 1L;

	public GmoMatcher(MatchingResource ontology1, MatchingResource ontology2, TripleStore tripleStore,
			ArrayList<Collection<EntityAlignment>> SimMatrix, String options) {
		super(ontology1, ontology2, tripleStore, SimMatrix, options);
		matcherId = "GMO Matcher";
		alignmentId = DigestUtils.shaHex(this.ontology1.getUri() + this.ontology2.getUri() + matcherId);
	}

	@Override
	protected void matchingAlgorithm() {
		ArrayList<RepositoryConnection> conns = initModels();
		BipartiteGraph a, b;
		try {
			a = new BipartiteGraph(new GmoParser(conns.get(0)));
			b = new BipartiteGraph(new GmoParser(conns.get(1)));
		} finally {
			closeModels(conns);
		}
		ExternalMatch external = InputSimMatrix.isEmpty() ? new ExternalMatch()
				: new ExternalMatch(new ArrayList<Collection<EntityAlignment>>(List.of(summedInputs())));
		double[][] x0 = new double[a.nodes.size()][b.nodes.size()];
		List<int[]> internal = new ArrayList<int[]>();
		for (int i = 0; i < x0.length; i++) {
			for (int j = 0; j < x0[i].length; j++) {
				OntoResource n1 = a.nodes.get(i), n2 = b.nodes.get(j);
				if (NodeCategory.getCategory(n1) != NodeCategory.getCategory(n2))
					continue;
				x0[i][j] = Math.min(1, external.getSimilarity(asExternal(n1), asExternal(n2)));
				if (!isFixed(n1) && !isFixed(n2))
					internal.add(new int[] { i, j });
			}
		}
		double[][] x = copy(x0);
		int round = 0;
		double change = 0;
		while (round < Parameters.iterTimes) {
			round++;
			double[][] next = copy(x);
			change = 0;
			for (int[] p : internal) {
				double v = x0[p[0]][p[1]] + (1 - x0[p[0]][p[1]]) * structuralSim(a.incidences.get(p[0]), b.incidences.get(p[1]), a, b, x);
				change = Math.max(change, Math.abs(v - x[p[0]][p[1]]));
				next[p[0]][p[1]] = v;
			}
			x = next;
			if (change < Parameters.convergence)
				break;
		}
		result.addLog(matcherId + ": " + round + " rounds, last change " + change);
		boolean instances = Parameters.inclInstMatch || inclInstances;
		for (int[] p : internal) {
			int c1 = a.outputCategory(a.nodes.get(p[0])), c2 = b.outputCategory(b.nodes.get(p[1]));
			if (c1 == 0 || c1 != c2 || (c1 == OntoResource.INSTANCE && !instances) || x[p[0]][p[1]] <= Parameters.threshold)
				continue;
			OutputSimMatrix.add(new EntityAlignment(output(a.nodes.get(p[0]), c1), output(b.nodes.get(p[1]), c2), '=', x[p[0]][p[1]]));
		}
		result.setSimMatrix(OutputSimMatrix);
	}

	/** Similarities come from the graphs, not from names. */
	@Override
	protected double similarityFunction(String n1, String n2) {
		return 0;
	}

	/**
	 * The mean, over the incidences (statement, role) of both entities, of the best similarity of a
	 * statement of the other entity in the same role.
	 */
	private static double structuralSim(List<int[]> inc1, List<int[]> inc2, BipartiteGraph a, BipartiteGraph b, double[][] x) {
		if (inc1.isEmpty() && inc2.isEmpty())
			return 0;
		double[] best1 = new double[inc1.size()], best2 = new double[inc2.size()];
		for (int k = 0; k < best1.length; k++) {
			int[] q1 = a.statements.get(inc1.get(k)[0]);
			for (int l = 0; l < best2.length; l++) {
				if (inc1.get(k)[1] != inc2.get(l)[1])
					continue;
				int[] q2 = b.statements.get(inc2.get(l)[0]);
				double y = (x[q1[0]][q2[0]] + x[q1[1]][q2[1]] + x[q1[2]][q2[2]]) / 3;
				best1[k] = Math.max(best1[k], y);
				best2[l] = Math.max(best2[l], y);
			}
		}
		double sum = 0;
		for (double v : best1)
			sum += v;
		for (double v : best2)
			sum += v;
		return sum / (best1.length + best2.length);
	}

	/** Built-in vocabulary, external nodes and literals keep the similarity ExternalMatch gives. */
	private static boolean isFixed(OntoResource n) {
		return n.getLevel() == OntoResource.LANGUAGE_LEVEL || n.getLevel() == OntoResource.EXTERNAL || n.getCategory() == OntoResource.LITERAL;
	}

	/** Classes and properties of the ontology as ExternalMatch finds them in the parents' alignments. */
	private static OntoResource asExternal(OntoResource n) {
		if (n.getLevel() != OntoResource.ONTOLOGY_LEVEL || (n.getCategory() != OntoResource.CLASS && n.getCategory() != OntoResource.PROPERTY))
			return n;
		return new OntoResource(n.getURIString(), n.getLocalName(), n.getLabel(), n.getComment(),
				n.getCategory() == OntoResource.CLASS ? OntoResource.CLASS : OntoResource.OBJECTPROPERTY, OntoResource.EXTERNAL);
	}

	private static OntoResource output(OntoResource n, int category) {
		return new OntoResource(n.getURIString(), n.getLocalName(), n.getLabel(), n.getComment(), category);
	}

	/** One resource as parsed: its entities, its statements as (subject, predicate, object) indexes. */
	private static class BipartiteGraph {
		final List<OntoResource> nodes = new ArrayList<OntoResource>();
		final List<int[]> statements = new ArrayList<int[]>();
		/** Per entity, its (statement, role) pairs. */
		final List<List<int[]>> incidences = new ArrayList<List<int[]>>();
		/** Datatype and object properties by URI, with their category. */
		final Map<String, Integer> properties = new HashMap<String, Integer>();
		private final Map<String, Integer> index = new HashMap<String, Integer>();

		BipartiteGraph(GmoParser parser) {
			// The first node of a URI stands for it, as in GmoParser.
			for (OntoResource n : parser.getNodeList()) {
				if (n.getCategory() != OntoResource.STATEMENT && !index.containsKey(n.getURIString())) {
					index.put(n.getURIString(), nodes.size());
					nodes.add(n);
					incidences.add(new ArrayList<int[]>());
				}
			}
			for (Quadruple q : parser.getQuadrupleList()) {
				int[] t = { index.get(q.getSubject().getURIString()), index.get(q.getPredicate().getURIString()),
						index.get(q.getObject().getURIString()) };
				for (int role = 0; role < 3; role++)
					incidences.get(t[role]).add(new int[] { statements.size(), role });
				statements.add(t);
				if (q.getPredicate().getURIString().equals(RDF.TYPE.stringValue())) {
					if (q.getObject().getURIString().equals(OWL.OBJECTPROPERTY.stringValue()))
						properties.put(q.getSubject().getURIString(), OntoResource.OBJECTPROPERTY);
					else if (q.getObject().getURIString().equals(OWL.DATATYPEPROPERTY.stringValue()))
						properties.put(q.getSubject().getURIString(), OntoResource.DATATYPEPROPERTY);
				}
			}
		}

		/** The category of an output entity (class, typed property or named instance), else 0. */
		int outputCategory(OntoResource n) {
			if (n.getCategory() == OntoResource.CLASS || n.getCategory() == OntoResource.INSTANCE)
				return n.getCategory();
			Integer c = properties.get(n.getURIString());
			return c == null ? 0 : c;
		}
	}

	private static double[][] copy(double[][] m) {
		double[][] c = new double[m.length][];
		for (int i = 0; i < m.length; i++)
			c[i] = m[i].clone();
		return c;
	}
}
