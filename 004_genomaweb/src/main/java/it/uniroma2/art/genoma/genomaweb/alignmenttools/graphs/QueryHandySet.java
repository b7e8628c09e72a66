/*
 * Holds a list of items, each pairing a property with a list of values, and can fold items that
 * share a property into one. Items come in through add or merge. compress then sorts the list by
 * property and collapses each run of equal properties into its first item, removing the others
 * from the list in place.
 */
package it.uniroma2.art.genoma.genomaweb.alignmenttools.graphs;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class QueryHandySet {

    private List<QueryHandyItem> list;

    public QueryHandySet() {
        list = new ArrayList<>();
    }

    public List<QueryHandyItem> getList() {
        return list;
    }

    public void setList(List<QueryHandyItem> list) {
        this.list = list;
    }

    public QueryHandyItem get(int i) {
        return list.get(i);
    }

    public void add(QueryHandyItem... e) {
        for (QueryHandyItem element : e) {
            list.add(element);
        }
    }

    public int arity() {
        return list.size();
    }

    @Override
    public String toString() {
        return list.toString();
    }

    /**
     * Appends the other set's items to this list, but the item objects are shared, so compressing
     * either set later also changes items seen through the other.
     */
    public void merge(QueryHandySet e) {
        getList().addAll(e.getList());
    }

    public void propsSort() {
        list.sort(new Comparator<QueryHandyItem>() {
            @Override
            public int compare(QueryHandyItem o1, QueryHandyItem o2) {
                return o1.getProperty().compareTo(o2.getProperty());
            }
        });
    }

    /**
     * Throws if any item it visits already holds more than one value. For example, items (p,[a]),
     * (q,[c]), (p,[b]) sort to p, p, q and leave (p,[a,b]), (q,[c]). An empty list returns
     * unchanged.
     */
    public void compress() throws Exception {
        propsSort();

        List<QueryHandyItem> l = getList();
        Iterator<QueryHandyItem> iT = l.iterator();
        QueryHandyItem current;

        if (iT.hasNext()) {
            current = iT.next();
        } else {
            return;
        }
        if (current.getValue().size() > 1) {
            throw new Exception("This set has been already compressed");
        }
        while (iT.hasNext()) {
            QueryHandyItem next = iT.next();
            if (next.getValue().size() > 1) {
                throw new Exception("This set has been already compressed");
            }

            if (current.getProperty().equals(next.getProperty())) {
                current.addValue(next.getValue().get(0));
                iT.remove();
            } else {
                current = next;
            }
        }
    }

    public static void main(String args[]) {
    }
}
