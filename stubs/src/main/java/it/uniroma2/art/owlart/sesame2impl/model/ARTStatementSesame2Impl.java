// Stand-in for the maker's OWL ART API (no registry serves it): an ARTStatement over a Sesame 2 statement.
package it.uniroma2.art.owlart.sesame2impl.model;

import it.uniroma2.art.owlart.model.ARTNode;
import it.uniroma2.art.owlart.model.ARTResource;
import it.uniroma2.art.owlart.model.ARTStatement;
import it.uniroma2.art.owlart.model.ARTURIResource;

import org.openrdf.model.Statement;

public class ARTStatementSesame2Impl implements ARTStatement {

	private final Statement statement;

	public ARTStatementSesame2Impl(Statement statement) {
		this.statement = statement;
	}

	public Statement getSesameStatement() {
		return statement;
	}

	public ARTResource getSubject() {
		return (ARTResource) ARTNodeSesame2Impl.wrap(statement.getSubject());
	}

	public ARTURIResource getPredicate() {
		return (ARTURIResource) ARTNodeSesame2Impl.wrap(statement.getPredicate());
	}

	public ARTNode getObject() {
		return ARTNodeSesame2Impl.wrap(statement.getObject());
	}

	@Override
	public String toString() {
		return statement.toString();
	}
}
