/*
 * Holds one directed edge of the matcher graph as a fixed pair of source and target node ids.
 */
package it.uniroma2.art.genoma.ComposerAggregator;

public class GraphArch {
    private int idNodeFrom;
    private int idNodeTo;

    public GraphArch(int from, int to){
        idNodeFrom=from;
        idNodeTo=to;
    }

    public int getIdNodeFrom() {
        return idNodeFrom;
    }

    public int getidNodeTo() {
        return idNodeTo;
    }
}
