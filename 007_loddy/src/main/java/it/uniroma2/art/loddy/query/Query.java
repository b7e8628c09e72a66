/*
 * Shared contract for sources whose query text is set through setQuery.
 */
package it.uniroma2.art.loddy.query;

public interface Query {
	
	public void setQuery(String query);

}
