package it.uniroma2.art.genoma.MatcherModuleClient.gmo;

import it.uniroma2.art.genoma.AlignmentTools.OntoResource;

/**
 * The kind of a node of the ontology graph, from the category GmoParser gives it.
 */
public class NodeCategory {
	public static final int CLASS = 1;
	public static final int PROPERTY = 2;
	public static final int LITERAL = 4;
	public static final int STATEMENT = 8;
	/** Named instances and blank nodes. */
	public static final int INSTANCE = 16;

	public static int getCategory(OntoResource resource) {
		switch (resource.getCategory()) {
		case OntoResource.CLASS:
			return CLASS;
		case OntoResource.INSTANCE:
		case OntoResource.BLANK:
			return INSTANCE;
		case OntoResource.LITERAL:
			return LITERAL;
		case OntoResource.STATEMENT:
			return STATEMENT;
		default:
			return PROPERTY;
		}
	}
}
