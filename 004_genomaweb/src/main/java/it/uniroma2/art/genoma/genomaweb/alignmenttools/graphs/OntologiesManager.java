/*
 * Compares the literal properties of one class across two ontologies. propsComparator walks the
 * merged, property-sorted items in adjacent pairs and files them as identical, differing or
 * one-sided entries. Each pair is ordered ontology 1 first, then ontology 2, and the lists are
 * wrapped in a typed response. main is a manual check of QueryHandySet.compress on random data.
 */
package it.uniroma2.art.genoma.genomaweb.alignmenttools.graphs;

import it.uniroma2.art.genoma.genomaweb.utils.Pair;
import it.uniroma2.art.genoma.genomaweb.utils.Triple;

import java.util.ArrayList;
import java.util.List;

public class OntologiesManager {

    /**
     * Relies on merge and propsSort leaving items of the same property next to each other, with
     * each property appearing at most once per ontology; two matching items from one ontology
     * throw.
     */
    public static OwlFormatterResponse propsComparator(QueryHandySet first, QueryHandySet second) throws Exception {
        List<Pair<QueryHandyItem, QueryHandyItem>> identicals = new ArrayList<>();
        List<Pair<QueryHandyItem, QueryHandyItem>> diffValues = new ArrayList<>();
        List<Pair<QueryHandyItem, QueryHandyItem>> missValues = new ArrayList<>();
        QueryHandyItem current;
        QueryHandyItem next;
        int j = 0;

        first.merge(second);
        first.propsSort();
        while (j < first.arity()) {
            current = first.get(j);
            // The last item is compared with a sentinel whose property is null, so equalProp is
            // false and that item is always reported as missing.
            next = j + 1 < first.arity() ? first.get(j + 1) : new QueryHandyItem(null, "", 0);
            // Items built with QueryHandyItem's two-argument constructor carry ontology 0 and stop
            // the comparison here.
            if (current.getOntology()==0){
                throw new Exception("Referring Ontology not stated, I don't know which ontology properties refer to!");
            }
            if (current.equalProp(next) && current.equalValue(next)) {
                if (current.getOntology() == next.getOntology()) {
                    System.out.println(first.toString());
                    throw new Exception("Malformed merged set, 2 items are clones! Items with equal properties and values should be joined in one before processing!");
                } else {
                    if (current.getOntology() == 1) {
                        identicals.add(new Pair<>(current, next));
                    } else {
                        identicals.add(new Pair<>(next, current));
                    }
                }
                j = j + 2;
            } else if (current.equalProp(next)) {
                if (current.getOntology() == next.getOntology()) {
                    throw new Exception("Set not Compressed or Malformed merged set");
                } else if (current.getOntology() == 1) {
                    diffValues.add(new Pair<>(current, next));
                } else {
                    diffValues.add(new Pair<>(next, current));
                }
                j = j + 2;
            } else if (current.equalProp(next) && current.equalValue(next)) {
                j++;
            } else {
                // Any ontology other than 1 is treated as the second, and the "missing" marker
                // takes the place of the absent side.
                if (current.getOntology() == 1) {
                    missValues.add(new Pair(current, "missing"));
                    System.out.println("TESTPROPRIETA");
                    System.out.println(current.getProperty() + " : " + current.getValue());
                } else {
                    missValues.add(new Pair("missing", current));
                    System.out.println("TESTPROPRIETA");
                    System.out.println(current.getProperty() + " : " + current.getValue());
                }
                j++;
            }
        }
        OwlFormatterResponse response = new OwlFormatterResponse();
        response.setContent(new Triple("identicals", identicals, "diffValues", diffValues, "missValues", missValues));
        response.setType("propertyComparisonResponse");
        return response;
    }

    public static void main(String[] args) throws Exception {
        QueryHandySet test = new QueryHandySet();
        for (int i = 0; i < 10; i++) {
            String mem;
            // For i equal to 2 and 5 a second item with the same property and another value is
            // added, so the two prints show arity before and after compress.
            QueryHandyItem val = new QueryHandyItem(mem = "prop" + i * Math.random(), "val" + i * Math.random(), 1);
            test.add(val);
            if (i == 5 || i == 2) {
                test.add(new QueryHandyItem(mem, "val" + i * Math.random(), 1));
            }
        }
        System.out.println(test.arity() + "\n\n");
        System.out.println(test.toString() + "\n\n");
        test.compress();
        System.out.println(test.arity() + "\n\n");
        System.out.println(test.toString());
    }
}
