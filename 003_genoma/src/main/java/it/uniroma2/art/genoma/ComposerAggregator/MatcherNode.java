/*
 * Holds one matcher of the graph: its id, type, weight, options, log, and the alignments going in
 * and out. The input is a list with one collection per parent output; the output is a single
 * collection. Both are kept by reference, and the setters replace them outright. The composer's
 * matcher thread multiplies each similarity by the weight before storing the output.
 */
package it.uniroma2.art.genoma.ComposerAggregator;

import it.uniroma2.art.genoma.AlignmentTools.EntityAlignment;

import java.util.ArrayList;
import java.util.Collection;

public class MatcherNode {

	/**
	 * unique id into the graph
	 */
	private int id;
    /**
     * The composer compares this with "GraphExtractor" to decide whether to write the graph file.
     */
    private String MatcherType;
	/**
	 * list of sim matrix, in base of the number of inputs
	 */
	private ArrayList<Collection<EntityAlignment>> InputSimMatrix;
	/**
	 * output
	 */
	private Collection<EntityAlignment> OutputSimMatrix = new ArrayList<>();

 	/**
	 * value used as multiplied to the sim matrix
	 */
	private double weight;
	/**
	 * options used as input for the matcher
	 */
	private String options;
	/**
	 * Text with the log of the matching
	 */
	private String log;

	/**
	 * The id must match the node's index in the graph's node list and adjacency matrix, since the
	 * composer uses it for both; options default to an empty string.
	 */
	public MatcherNode(int id, String matcherType, double weight) {
		this.id = id;
		MatcherType = matcherType;
		this.weight = weight;
		this.options = "";
		this.InputSimMatrix = new ArrayList<>();
	}

	public MatcherNode(int id, String matcherType, double weight, String options) {
		this.id = id;
		MatcherType = matcherType;
		this.weight = weight;
		this.options = options;
		this.InputSimMatrix = new ArrayList<>();
	}

	public String getMatcherType() {
		return MatcherType;
	}

	public int getId() {
		return id;
	}

	/**
	 * Starts as an empty list, so the composer's isEmpty test skips parents that have not yet
	 * produced output.
	 */
	public Collection<EntityAlignment> getOutputSimMatrix() {
		return OutputSimMatrix;
	}

    public ArrayList<Collection<EntityAlignment>> getInputSimMatrix() {
        return InputSimMatrix;
    }

	public void setOutputSimMatrix(Collection<EntityAlignment> simMatrix) {
		this.OutputSimMatrix = simMatrix;
	}

    public void setInputSimMatrix(ArrayList<Collection<EntityAlignment>> simMatrix) {
        this.InputSimMatrix = simMatrix;
    }
    /**
     * Appends to whichever list is current, including one given earlier to setInputSimMatrix.
     */
    public void addToInputSimMatrix(Collection<EntityAlignment> simMatrix) {
        this.InputSimMatrix.add(simMatrix);
    }

	public double getWeight() {
		return weight;
	}

	/**
	 * Null until setLog is called.
	 */
	public String getLog() {
		return log;
	}

	public void setLog(String log) {
		this.log = log;
	}

	@Override
	public String toString() {
		// For example, id 3 with type "X" gives "3 X".
		return Integer.toString(id) + " " + MatcherType;
	}

	public String getOptions() {
		return options;
	}

	public void setOptions(String options) {
		this.options = options;
	}
}
