<%@ page contentType="text/html;charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><title>Ontology</title></head>
<body>
<a href="index.jsp" title="Genoma Home"><img alt="Genoma home" width=50 height=50 src="images/hilbert_small.jpg"></a>
<h1>Class hierarchy</h1>
<pre id="formattedOntology"><%= request.getAttribute("formattedOntology") %></pre>
</body>
</html>
