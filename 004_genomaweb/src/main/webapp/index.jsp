<%@ page contentType="text/html;charset=UTF-8" import="java.util.Properties" %>
<%
    Properties genoma = new Properties();
    genoma.load(getClass().getClassLoader().getResourceAsStream("genoma.properties"));
%>
<!DOCTYPE html>
<html>
<head><title>Genoma</title></head>
<body>
<h1>Ontology matching</h1>
<form action="MatchingServlet" method="post">
    <fieldset><legend>Resources</legend>
        Ontology 1 URI <input name="ontology1" size="50"> SPARQL endpoint <input name="sparqlEndpointOntology1" size="50"><br>
        Ontology 2 URI <input name="ontology2" size="50"> SPARQL endpoint <input name="sparqlEndpointOntology2" size="50"><br>
        Lexicalization <select name="lexicalization">
            <option value="http://www.w3.org/2000/01/rdf-schema">RDFS</option>
            <option value="http://www.w3.org/2004/02/skos/core">SKOS</option>
            <option value="http://www.w3.org/2008/05/skos-xl">SKOS-XL</option>
            <option value="http://www.w3.org/ns/lemon/ontolex">OntoLex</option>
        </select>
        Language <input name="language" value="en" size="5">
    </fieldset>
    <fieldset><legend>Triple store (instead of the endpoints: the URIs are then its repository ids)</legend>
        Server <input name="owlimserver"> User <input name="owlimuser"> Password <input name="owlimpassword" type="password">
    </fieldset>
    <fieldset><legend>Engine</legend>
        Base folder (with engines/, results/ and logs/) <input name="basepath" size="50" value="<%= genoma.getProperty("repositorypath") %>"><br>
        Engine file (in engines/) <input name="engine"> Reference alignment <input name="refalignmentpath">
    </fieldset>
    <input type="submit" value="Start matching">
</form>
</body>
</html>
