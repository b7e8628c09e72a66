/*
 * A graph source that also takes its query text through setQuery.
 */
package it.uniroma2.art.loddy.query;

public interface GraphQuery extends GraphSource, Query {

}
