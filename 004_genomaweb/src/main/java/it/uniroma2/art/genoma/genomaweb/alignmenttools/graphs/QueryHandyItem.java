/*
 * Holds one property with its list of values, marked with the ontology it came from, for comparing
 * classes across two ontologies. Items are ordered by property name alone, and separate helpers
 * compare the property and the value set.
 */
package it.uniroma2.art.genoma.genomaweb.alignmenttools.graphs;

import java.util.ArrayList;
import java.util.List;

public class QueryHandyItem implements Comparable {

    private String property;
    private List<String> value;
    private int ontology; //0 if not stated, otherwise 1 or 2  --- marker for indicating the ownership in case of an intersection or merging of two datasets

    /**
     * Keeps the given list itself, so addValue and any outside change act on the same list.
     */
    public QueryHandyItem(String property, List<String> value, int ontology) {
        this.property = property;
        this.value = value;
        this.ontology = ontology;
    }

    public QueryHandyItem(String property, String value, int ontology) {
        this.property = property;
        List<String> val = new ArrayList<>();
        val.add(value);
        this.value = val;
        this.ontology = ontology;
    }

    /**
     * Leaves ontology at 0, which propsComparator rejects.
     */
    public QueryHandyItem(String property, String value) {
        this.property = property;
        List<String> val = new ArrayList<>();
        val.add(value);
        this.value = val;
        ontology = 0;
    }

    @Override
    public String toString() {
        // A single value prints in square brackets, several values in braces with the whole list.
        if (value.size()==1) {return "["+property + "," + value.get(0) + ","+ontology+"]";}
        else return "{"+property+","+value.toString()+","+ontology+"}";
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public List<String> getValue() {
        return value;
    }

    public boolean equalProp(QueryHandyItem e) {
        return (property.equals(e.getProperty()));
    }

    public void setValue(List<String> value) {
        this.value = value;
    }

    public void addValue(String value) {
        this.value.add(value);
    }

    public void setValue(String value) {
        List<String> val = new ArrayList<>();
        val.add(value);
        this.value = val;
    }

    /**
     * Compares as sets, ignoring order and repeats: ["a","b"] equals ["b","a","a"].
     */
    public boolean equalValue(QueryHandyItem e) {
        return (((value.containsAll(e.getValue()))&&(e.getValue().containsAll(value))));
    }

    public int getOntology() {
        return ontology;
    }

    public void setOntology(int ontology) {
        this.ontology = ontology;
    }

    @Override
    public int compareTo(Object o) {
        QueryHandyItem i = (QueryHandyItem)o;
        return (getProperty().compareTo(i.getProperty()));
    }
}
