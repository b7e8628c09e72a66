package it.uniroma2.art.genoma.MatcherModuleClient.gmo;

import it.uniroma2.art.genoma.AlignmentTools.OntoResource;

/**
 * A statement of the ontology graph: its id and its subject, predicate and object nodes.
 */
public class Quadruple {
	private final String id;
	private final OntoResource subject;
	private final OntoResource predicate;
	private final OntoResource object;

	public Quadruple(String id, OntoResource subject, OntoResource predicate, OntoResource object) {
		this.id = id;
		this.subject = subject;
		this.predicate = predicate;
		this.object = object;
	}

	public String getId() {
		return id;
	}

	public OntoResource getSubject() {
		return subject;
	}

	public OntoResource getPredicate() {
		return predicate;
	}

	public OntoResource getObject() {
		return object;
	}
}
