package it.uniroma2.art.genoma.genomaweb.utils;

/**
 * Two values; Gson reads and writes them as the fields first and second.
 */
public class Pair<A, B> {
    private A first;
    private B second;

    public Pair() {
    }

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    public void setFirst(A first) {
        this.first = first;
    }

    public void setSecond(B second) {
        this.second = second;
    }

    public boolean hasA() {
        return first != null;
    }

    public boolean hasB() {
        return second != null;
    }
}
