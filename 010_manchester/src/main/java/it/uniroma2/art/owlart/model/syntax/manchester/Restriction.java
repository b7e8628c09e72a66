package it.uniroma2.art.owlart.model.syntax.manchester;

import it.uniroma2.art.owlart.exceptions.ModelAccessException;
import it.uniroma2.art.owlart.exceptions.ModelUpdateException;
import it.uniroma2.art.owlart.model.ARTBNode;
import it.uniroma2.art.owlart.model.ARTNode;
import it.uniroma2.art.owlart.model.ARTResource;
import it.uniroma2.art.owlart.models.OWLModel;

/**
 * A property restriction: "some", "only", "value", "Self", and "min", "max", "exactly" with a count and an
 * optional primary. It is written as an owl:Restriction with owl:onProperty; a cardinality with a primary is
 * qualified (owl:onClass).
 */
public class Restriction {

	private final OWLModel model;
	private final String keyword;
	private final String cardinality;
	private final Primary primary;
	private final Uri individual;
	private final Uri property;

	/** "some" or "only", told apart by the keyword's text. */
	public Restriction(String keyword, Primary primary, Uri property, OWLModel model) {
		this(keyword, null, primary, null, property, model);
	}

	/** "value" with an individual. */
	public Restriction(Uri individual, Uri property, OWLModel model) {
		this("value", null, null, individual, property, model);
	}

	/** "Self". */
	public Restriction(Uri property, OWLModel model) {
		this("Self", null, null, null, property, model);
	}

	/** "min", "max" or "exactly" (by the keyword's text) with a count and a primary. */
	public Restriction(String keyword, String cardinality, Primary primary, Uri property, OWLModel model) {
		this(keyword, cardinality, primary, null, property, model);
	}

	/** "min", "max" or "exactly" (by the keyword's text) with a count alone. */
	public Restriction(String keyword, String cardinality, Uri property, OWLModel model) {
		this(keyword, cardinality, null, null, property, model);
	}

	private Restriction(String keyword, String cardinality, Primary primary, Uri individual, Uri property,
			OWLModel model) {
		this.keyword = keyword.trim();
		this.cardinality = cardinality;
		this.primary = primary;
		this.individual = individual;
		this.property = property;
		this.model = model;
	}

	public ARTResource createOntology() throws ModelUpdateException, ModelAccessException {
		ARTBNode node = ClassExpression.typed(model, "Restriction");
		add(node, "onProperty", property.createOntology());
		if (keyword.equals("some"))
			add(node, "someValuesFrom", primary.createOntology());
		else if (keyword.equals("only"))
			add(node, "allValuesFrom", primary.createOntology());
		else if (keyword.equals("value"))
			add(node, "hasValue", individual.createOntology());
		else if (keyword.equals("Self"))
			add(node, "hasSelf", model.createLiteral("true", ClassExpression.uri(model, ClassExpression.XSD, "boolean")));
		else {
			// min, max and exactly: owl:minCardinality, owl:maxCardinality, owl:cardinality, or their qualified forms
			String name = primary == null ? "Cardinality" : "QualifiedCardinality";
			name = keyword.equals("exactly") ? Character.toLowerCase(name.charAt(0)) + name.substring(1) : keyword + name;
			add(node, name, model.createLiteral(cardinality,
					ClassExpression.uri(model, ClassExpression.XSD, "nonNegativeInteger")));
			if (primary != null)
				add(node, "onClass", primary.createOntology());
		}
		return node;
	}

	private void add(ARTBNode node, String property, ARTNode object) throws ModelUpdateException {
		model.addTriple(node, ClassExpression.uri(model, ClassExpression.OWL, property), object);
	}
}
