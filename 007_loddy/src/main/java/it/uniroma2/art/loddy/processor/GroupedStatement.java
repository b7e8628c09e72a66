/*
 * Collects one subject with its predicate and object strings. Objects under a predicate keep
 * insertion order and duplicates, and getPredicates lists each predicate once. Both getters return
 * live views of the map.
 */
package it.uniroma2.art.loddy.processor;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.Collection;

public class GroupedStatement {
	
	private String subject;
	private Multimap<String, String> predObj = ArrayListMultimap.create();
	
	public void setSubject(String subject){
		this.subject = subject;
	}
	
	public String getSubject() {
		return subject;
	}
	
	public void addPredObj(String predicate, String object) {
		predObj.put(predicate, object);
	}
	
	public Collection<String> getPredicates() {
		return predObj.keySet();
	}
	
	public Collection<String> getObjects(String predicate) {
		return predObj.get(predicate);
	}

}
