/*
 * Reads an ontology from an RDF4J repository connection into two collections: a node list of
 * OntoResource objects and a list of Quadruple statements. The constructor runs four passes in a
 * fixed order (named classes, properties, instances, then all triples). The last pass depends on
 * the earlier ones because it reuses already-listed nodes by URI, so classes, properties and
 * instances keep the category and level given to them, and only unknown terms get new nodes. The
 * node list is state shared by all passes and is searched by linear scans over URIs.
 */
package it.uniroma2.art.genoma.MatcherModuleClient.gmo;

import it.uniroma2.art.genoma.AlignmentTools.OntoResource;
import it.uniroma2.art.genoma.MatcherModuleClient.vdoc.NeighborSet;
import it.uniroma2.art.genoma.MatcherModuleClient.vdoc.TokenNodeSet;
import it.uniroma2.art.genoma.MatcherModuleClient.vdoc.Tokenizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.rdf4j.common.iteration.Iterations;
import org.eclipse.rdf4j.model.BNode;
import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Literal;
import org.eclipse.rdf4j.model.Namespace;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.vocabulary.OWL;
import org.eclipse.rdf4j.model.vocabulary.RDF;
import org.eclipse.rdf4j.model.vocabulary.RDFS;
import org.eclipse.rdf4j.query.BindingSet;
import org.eclipse.rdf4j.query.TupleQuery;
import org.eclipse.rdf4j.query.TupleQueryResult;
import org.eclipse.rdf4j.repository.RepositoryConnection;

/**
 * Query an RDF4J repository connection to extract the nodes and statements of an ontology
 * 
 */
public class GmoParser {
	private TokenNodeSet tokenNodes = new TokenNodeSet();
	private NeighborSet neighbors = new NeighborSet();
	private Tokenizer tokenizer = new Tokenizer();
	/**
	 * Grows in insertion order and holds entities, instances, one node per kept statement and the
	 * statement endpoints; lookups return the first node with a URI, so the earliest pass to list
	 * a term fixes its category and level.
	 */
	private Collection <OntoResource> nodeList;
	/**
	 * One Quadruple per kept triple, built from the same node objects that nodeList holds, except
	 * for repeated literal or blank objects, which stay in their own Quadruple.
	 */
	private Collection <Quadruple> quadList;
	
	/**
	 * Passes must run in this order: parseStatements resolves terms through nodeList, so a class,
	 * property or instance not parsed yet would be rebuilt there as a generic PROPERTY node.
	 */
	GmoParser(RepositoryConnection NamedClasses){
		nodeList = new ArrayList <OntoResource>();
		quadList = new ArrayList <Quadruple>();
		parseNamedClasses(NamedClasses);
		parseProperties(NamedClasses);
		parseInstances(NamedClasses);
		parseStatements(NamedClasses);
	}
	
	public Collection <OntoResource> getNodeList(){
		return nodeList;
	}
	
	public Collection <Quadruple> getQuadrupleList(){
		return quadList;
	}
	
	/*
	 * Get the nodes of the type {@code entityType} defined in the ontology, with their English label and comment, and return the set of results.
	 * @param conn
	 * @param entityType, the URI of the type, e.g. rdfs:Class or owl:Class
	 * @return
	 */
	private TupleQueryResult getCategoryNodesFromOntology(RepositoryConnection conn, String entityType) {
		// Both OPTIONAL blocks keep only English literals, so an entity without an English label
		// or comment still appears with those variables unbound; an entity with several English
		// labels or comments yields one row per combination.
		String queryString = "SELECT DISTINCT ?entity ?entityLabel ?entityComment \n" +
						 "WHERE {\n" +
						 "?entity <"+ RDF.TYPE.stringValue() +"> <"+ entityType + ">. \n" + 
						 "OPTIONAL{ ?entity <"+ RDFS.LABEL.stringValue() + "> ?entityLabel. \n" +
						 			"FILTER(lang(?entityLabel) = \"en\")} .\n" +
						 "OPTIONAL{?entity <"+ RDFS.COMMENT.stringValue() + "> ?entityComment.\n" +
						 			"FILTER(lang(?entityComment) = \"en\") }\n}";
		TupleQuery query = conn.prepareTupleQuery(queryString);
		query.setIncludeInferred(false); // don't include inferred triples
		return query.evaluate();
	}
	/**
	 * get all instances of the class {code className} and return the set of results.
	 * @param model
	 * @param className
	 * @return
	 */
	private TupleQueryResult getInstancesOfClass(RepositoryConnection model, String className) {
			String queryString = "PREFIX rdfs: <http://www.w3.org/2000/01/rdf-schema#>" +
					"\nPREFIX owl: <http://www.w3.org/2002/07/owl#>" +
					"\nPREFIX rdf: <http://www.w3.org/1999/02/22-rdf-syntax-ns#>";
			// The zero-or-more path rdfs:subClassOf* also matches className itself, so direct
			// instances come back along with those of subclasses. The label pattern is neither
			// OPTIONAL nor language-filtered, so only instances with some rdfs:label are returned,
			// once per label and class.
			queryString += "\nSELECT DISTINCT ?instance ?instanceLabel ?class" +
						 	" WHERE {\n" +
						 	"?class rdfs:subClassOf* <"+ className +"> . \n" + 
							"?instance rdf:type ?class ." +
							"?instance <"+ RDFS.LABEL.stringValue()+"> ?instanceLabel" +
							"}";
			TupleQuery query = model.prepareTupleQuery(queryString);
			query.setIncludeInferred(false); // don't include inferred triples
			return query.evaluate();
	}
	
	private TupleQueryResult getAllStatements(RepositoryConnection conn) {
		// Returns every explicit triple of the repository; any filtering happens later in
		// parseStatements.
		String queryString = "SELECT DISTINCT ?subject ?predicate ?object" +
				" WHERE {?subject ?predicate ?object}"; 
		TupleQuery query = conn.prepareTupleQuery(queryString);
		query.setIncludeInferred(false); // don't include inferred triples
		return query.evaluate();
	}
	
	/**
	 * Adds one node per result row, with the given category and ONTOLOGY_LEVEL. Nothing is
	 * deduplicated here, so an entity returned in several rows, or by both the rdfs and owl type
	 * queries, is added more than once.
	 */
	private void parseEntity(RepositoryConnection conn, String entityType, int category){
		TupleQueryResult results = getCategoryNodesFromOntology(conn,entityType);
		while (results.hasNext()) {
			BindingSet tuplebinding = results.next();
			Value c = tuplebinding.getBinding("entity").getValue();
			
			// Blank nodes are added before the namespace test, with their ID as both URI and name
			// and the BLANK category instead of the requested one.
			if(c instanceof BNode){
				BNode bnode = (BNode) c;
				nodeList.add(new OntoResource(bnode.getID(), bnode.getID(), null, null, OntoResource.BLANK, OntoResource.ONTOLOGY_LEVEL));
				continue;
			}
			// Named entities outside the ontology's own namespace are dropped, so imported
			// vocabulary terms do not become entity nodes.
			if (!IsUriInLocalNamespace(conn, (IRI)c)) continue;
				
			Value cLabel = null; Value cComment = null;
			if (tuplebinding.hasBinding("entityLabel"))
				cLabel = tuplebinding.getBinding("entityLabel").getValue();
			if (tuplebinding.hasBinding("entityComment"))
				cComment = tuplebinding.getBinding("entityComment").getValue();
			IRI curi =  (IRI) c;
			// A missing label leaves both label and comment null, even when a comment was bound; a
			// label without a comment stores only the label.
			if (cLabel == null) {
				nodeList.add(new OntoResource(curi.stringValue(), curi.getLocalName(), null, null, category, OntoResource.ONTOLOGY_LEVEL));
			} 
			else if (cComment == null) {
				nodeList.add(new OntoResource(curi.stringValue(), 
						curi.getLocalName(), cLabel.stringValue(), null, category, OntoResource.ONTOLOGY_LEVEL));
			}
			else {
				nodeList.add(new OntoResource(curi.stringValue(), 
						curi.getLocalName(), cLabel.stringValue(), cComment.stringValue(), category, OntoResource.ONTOLOGY_LEVEL));
			}
		}
		results.close();
	}
		
	private void parseNamedClasses(RepositoryConnection conn) {
		// Classes typed rdfs:Class and classes typed owl:Class are both collected under the CLASS
		// category.
		parseEntity(conn, RDFS.CLASS.stringValue(), OntoResource.CLASS);
		parseEntity(conn, OWL.CLASS.stringValue(), OntoResource.CLASS);
	}
	
	private void parseProperties(RepositoryConnection conn) {
		// Datatype and object properties share the single PROPERTY category, so the node does not
		// record which kind it was.
		parseEntity(conn, OWL.DATATYPEPROPERTY.stringValue(), OntoResource.PROPERTY);
		parseEntity(conn, OWL.OBJECTPROPERTY.stringValue(), OntoResource.PROPERTY);
	}
	
	private void parseInstances(RepositoryConnection conn) {
		// owl:Class nodes are queried only when no rdfs:Class node exists, so an ontology that
		// uses both typings searches instances only under its rdfs:Class classes; no namespace
		// test is applied to these classes.
		TupleQueryResult results = getCategoryNodesFromOntology(conn,RDFS.CLASS.stringValue());
		if (!results.hasNext()) {
			results = getCategoryNodesFromOntology(conn,OWL.CLASS.stringValue());
		}
		while (results.hasNext()) {
			BindingSet outerBinding = results.next(); 
			Value o = outerBinding.getBinding("entity").getValue();
			// A blank class has no IRI to place in the instance query, so it is skipped.
			if (o instanceof BNode) continue;
			TupleQueryResult instances = getInstancesOfClass(conn, o.stringValue());
			while(instances.hasNext()) {
				BindingSet tuplebinding = instances.next();
				Value instance = tuplebinding.getBinding("instance").getValue();
				Value label = tuplebinding.getBinding("instanceLabel").getValue();
				// Blank-node instances are skipped, as blank classes are above.
				if (instance instanceof BNode) continue;
				IRI curi =  (IRI) instance;
				OntoResource temp = new OntoResource(curi.stringValue()
						, curi.getLocalName(), label.stringValue()
						, null, OntoResource.INSTANCE, OntoResource.INSTANCE_LEVEL);
				// An instance reached through several classes, subclass paths or labels is added
				// once, checked by URI against every node already listed; only its first label row
				// is kept.
				if (!IsInCollection(temp, nodeList)) nodeList.add(temp);
			}
			instances.close();
		}
		results.close();
	}
	
	private void parseStatements(RepositoryConnection conn) {
		//////////////////////////////////////////////////////
		//Parse the properties and the statements
		//////////////////////////////////////////////////////
		
		TupleQueryResult results = getAllStatements(conn);
		
		while (results.hasNext()) {
			BindingSet tuplebinding = results.next();
			Value s = tuplebinding.getBinding("subject").getValue();
			Value p = tuplebinding.getBinding("predicate").getValue();
			Value o = tuplebinding.getBinding("object").getValue();
			OntoResource sNode = null, pNode = null, oNode = null;
			// A blank subject reuses a listed blank node with the same ID, such as a blank class
			// from parseEntity or a blank subject of an earlier triple; otherwise a fresh BLANK
			// node is made.
			if (s instanceof BNode) {
				sNode = getResourceFromList(((BNode)s).getID());
				if (sNode == null) {
					BNode bnode = (BNode) s;
					sNode = new OntoResource(bnode.getID(), bnode.getID(), null, null, OntoResource.BLANK, OntoResource.ONTOLOGY_LEVEL);
				}
			} else {
				// An IRI subject not yet listed becomes a PROPERTY node at LANGUAGE_LEVEL for
				// built-in vocabulary and EXTERNAL otherwise; unlike an object, it is never placed
				// at ONTOLOGY_LEVEL by namespace.
				sNode = getResourceFromList(s.stringValue());
				IRI curi =  (IRI) s;
				if (sNode == null) {
					if (isOnLanguageLevel(s))
						sNode=new OntoResource(curi.stringValue(), curi.getLocalName(), null, null, OntoResource.PROPERTY, OntoResource.LANGUAGE_LEVEL);
					else
						sNode =new OntoResource(curi.stringValue(), curi.getLocalName(), null, null, OntoResource.PROPERTY, OntoResource.EXTERNAL);
				}
			}
			// An unknown predicate follows the same level rule as an unknown IRI subject.
			pNode = getResourceFromList(p.stringValue());
			if (pNode == null) {
				IRI curi =  (IRI)p;
				if (isOnLanguageLevel(p))
					pNode=new OntoResource(curi.stringValue(), curi.getLocalName(), null, null, OntoResource.PROPERTY, OntoResource.LANGUAGE_LEVEL);
				else
					pNode=new OntoResource(curi.stringValue(), curi.getLocalName(), null, null, OntoResource.PROPERTY, OntoResource.EXTERNAL);
			}
			
			// A listed IRI object is reused; a literal becomes a LITERAL node whose URI, name and
			// label are all its lexical form; a blank object always gets a new BLANK node, without
			// the lookup used for blank subjects.
			if (o instanceof IRI){
				oNode = getResourceFromList(o.stringValue());
			} else if (o instanceof Literal ) {
				Literal element = (Literal) o;
				// For example, two triples ending in the literal "42" create two nodes with URI
				// "42"; only the first enters nodeList, while each Quadruple keeps its own.
				oNode = new OntoResource(element.getLabel(), element.getLabel(), element.getLabel() ,null, OntoResource.LITERAL, OntoResource.ONTOLOGY_LEVEL);
			} else if (o instanceof  BNode ){
				BNode bnode = (BNode) o;
				oNode = new OntoResource(bnode.getID(), bnode.getID(), null, null, OntoResource.BLANK, OntoResource.ONTOLOGY_LEVEL);
			}
			
			// Only unlisted IRIs reach this point, since literals and blank nodes always produce a
			// node above. Such an object is LANGUAGE_LEVEL for built-in vocabulary, ONTOLOGY_LEVEL
			// when in the local namespace, and EXTERNAL otherwise.
			if (oNode == null) {
				IRI curi =  (IRI)o;
				if (isOnLanguageLevel(o))
					oNode = new OntoResource(curi.stringValue(), curi.getLocalName(), null, null, OntoResource.PROPERTY, OntoResource.LANGUAGE_LEVEL);
				else if (IsUriInLocalNamespace(conn, curi))
					oNode = new OntoResource(curi.stringValue(), curi.getLocalName(), null, null, OntoResource.PROPERTY, OntoResource.ONTOLOGY_LEVEL);
				else 
					oNode = new OntoResource(curi.stringValue(), curi.getLocalName(), null, null, OntoResource.PROPERTY, OntoResource.EXTERNAL);
			}
			// skip statements made only of language level or external nodes
			if (sNode.getLevel() == OntoResource.LANGUAGE_LEVEL || sNode.getLevel() == 3 || sNode.getLevel() == OntoResource.EXTERNAL) {
				// For example, (owl:Thing, rdf:type, owl:Class) has three LANGUAGE_LEVEL terms and
				// is dropped, while a triple typing a local class is kept because its subject is
				// an ONTOLOGY_LEVEL class node. Literal and blank objects are ONTOLOGY_LEVEL, so
				// triples ending in them are always kept.
				if (pNode.getLevel() == OntoResource.LANGUAGE_LEVEL || pNode.getLevel() == OntoResource.EXTERNAL) {
					if (oNode.getLevel() == OntoResource.LANGUAGE_LEVEL || oNode.getLevel() == OntoResource.EXTERNAL) {
						continue;
					}
				}
			}
			// Each kept triple also becomes a STATEMENT node whose URI is the binding set's string
			// form and which carries the subject, predicate and object URIs; it is listed before
			// its endpoints.
			nodeList.add(new OntoResource(tuplebinding.toString(), sNode.getURIString(), pNode.getURIString(), oNode.getURIString(), OntoResource.STATEMENT, OntoResource.ONTOLOGY_LEVEL));
			quadList.add(new Quadruple(tuplebinding.toString(), sNode, pNode, oNode));
			// An endpoint is added only when no listed node shares its URI, so terms from earlier
			// passes are not duplicated, and new nodes become visible to later triples through
			// getResourceFromList.
			if (!IsInCollection(sNode, nodeList)) nodeList.add(sNode);
			if (!IsInCollection(pNode, nodeList)) nodeList.add(pNode);
			if (!IsInCollection(oNode, nodeList)) nodeList.add(oNode);
			
		}//end while of statements
		 results.close();
		////end parse properties and statements
	} 
	
	/**
	 * Linear search by exact URI string that returns the first match, or null; the cost grows with
	 * nodeList, which gains a node for every kept statement.
	 */
	private OntoResource getResourceFromList(String uri) {
		Iterator<OntoResource> x = nodeList.iterator();
		while(x.hasNext()){
			OntoResource temp = x.next();
			if (temp.getURIString().equals(uri)) {
				return temp;
			}
		}
				
		return null;
	}
	
	/**
	 * With a "my" prefix declared, an IRI is local only when its namespace equals that prefix's
	 * namespace. Without it, an IRI is local when its namespace matches none of the declared
	 * prefixes: with only rdf and owl declared, an owl IRI is not local but an IRI in an
	 * undeclared namespace is.
	 */
	private boolean IsUriInLocalNamespace(RepositoryConnection conn, IRI uri){
		String namespaceFromUri = uri.getNamespace();
		
		if(conn.getNamespace("my")==null){
			List<Namespace> namespaceList = Iterations.asList(conn.getNamespaces());
			Iterator<Namespace> iter = namespaceList.iterator();
			while(iter.hasNext()){
				Namespace namespaceStruct= iter.next();
				
				String namespace = namespaceStruct.getName();
				if (namespace.equals(namespaceFromUri))
					return false;
			}
			return true;
		}else{
			String namespaceFromSpecified = conn.getNamespace("my");
			if (namespaceFromSpecified.equals(namespaceFromUri))
				return true;
			return false;
		}
		
	}
	
	/**
	 * These are plain substring tests, so an IRI that merely contains one of these namespace
	 * strings anywhere also counts as built-in vocabulary.
	 */
	private boolean isOnLanguageLevel(Value uri) {
		if (uri.stringValue().contains("http://purl.org/dc/elements/1.1/"))
			return true;
		if (uri.stringValue().contains("http://xmlns.com/foaf/0.1/"))
			return true;
		if (uri.stringValue().contains("http://www.w3.org/2002/12/cal/ical#"))
			return true;
		if (uri.stringValue().contains("http://www.w3.org/2002/07/owl#"))
			return true;
		if (uri.stringValue().contains("http://www.w3.org/2000/01/rdf-schema#"))
			return true;
		if (uri.stringValue().contains("http://www.w3.org/1999/02/22-rdf-syntax-ns#"))
			return true;
		if (uri.stringValue().contains("http://www.w3.org/2001/XMLSchema#"))
			return true;
		return false;
	}
	
	
	/**
	 * Uses the same URI comparison as getResourceFromList but works on any collection and reports
	 * only whether a match exists.
	 */
	private boolean IsInCollection(OntoResource n1, Collection<OntoResource> nodes) {
		Iterator<OntoResource> x = nodes.iterator();
		while(x.hasNext()){
			OntoResource temp = x.next();
			if (temp.getURIString().equals(n1.getURIString())) {
				return true;
			}
		}
		return false;
	}

}
