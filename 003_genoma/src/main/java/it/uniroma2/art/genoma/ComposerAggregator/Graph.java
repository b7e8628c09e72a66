package it.uniroma2.art.genoma.ComposerAggregator;

import java.util.ArrayList;
import java.util.List;

/**
 * The matcher graph: its nodes, each at the position of its id, and the arches between them.
 */
public class Graph {

	private ArrayList<MatcherNode> nodes = new ArrayList<>();
	private ArrayList<GraphArch> arches = new ArrayList<>();

	public List<MatcherNode> getNodes() {
		return nodes;
	}

	public void addNode(MatcherNode node) {
		nodes.add(node);
	}

	public void addArch(GraphArch arch) {
		arches.add(arch);
	}

	/**
	 * A new matrix at each call, so that a caller may change its copy: [from][to] is 1 for each
	 * arch, every other cell 0.
	 */
	public int[][] getAdjacencyMatrix() {
		int[][] matrix = new int[nodes.size()][nodes.size()];
		for (GraphArch arch : arches)
			matrix[arch.getIdNodeFrom()][arch.getidNodeTo()] = 1;
		return matrix;
	}
}
