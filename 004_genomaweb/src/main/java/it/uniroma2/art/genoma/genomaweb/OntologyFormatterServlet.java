/*
 * Serves ontology views and property comparisons for a pair of ontologies, caching their loaded
 * RDF4J connections in the HTTP session. doGet branches on requestSentBy. "jspPage" turns the
 * ontology at ontologyURL into a JSON hierarchy and forwards it to ontologyViewer.jsp, and
 * "jsScript" loads ontology A or B into an in-memory repository and writes its hierarchy.
 * "getProperties" compares the properties of one resource in both ontologies and writes the result
 * as JSON. The last two share the session attribute repoConnections, so whichever runs first fills
 * it and later calls reuse it. doPost echoes the mapping parameter.
 */
package it.uniroma2.art.genoma.genomaweb;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import it.uniroma2.art.genoma.genomaweb.alignmenttools.graphs.OntologiesManager;
import it.uniroma2.art.genoma.genomaweb.alignmenttools.graphs.OwlFormatter;
import it.uniroma2.art.genoma.genomaweb.alignmenttools.graphs.OwlFormatterResponse;
import it.uniroma2.art.genoma.genomaweb.utils.Pair;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.eclipse.rdf4j.repository.Repository;
import org.eclipse.rdf4j.repository.RepositoryConnection;
import org.eclipse.rdf4j.repository.sail.SailRepository;
import org.eclipse.rdf4j.rio.RDFFormat;
import org.eclipse.rdf4j.sail.memory.MemoryStore;

public class OntologyFormatterServlet extends HttpServlet {

    public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException, MalformedURLException {
        String sentBy = request.getParameter("requestSentBy");
        String ontologyURL = request.getParameter("ontologyURL");
        String which = request.getParameter("which");
        String resource = request.getParameter("resource");
        String ontologyURLs = request.getParameter("ontologyURLs");

        
        // A null requestSentBy makes this switch throw NullPointerException; unknown values fall
        // through without a response body.
        switch (sentBy) {
            case "jspPage": {
                String parsedOntology = null;

                try {
                    // On these exceptions parsedOntology stays null, and the JSP receives a null
                    // attribute.
                    parsedOntology = OwlFormatter.owlToJSonGraphHierarchy(ontologyURL);
                } catch (ClassNotFoundException | InstantiationException | IllegalAccessException ex) {
                    Logger.getLogger(OntologyFormatterServlet.class.getName()).log(Level.SEVERE, null, ex);
                }
                request.setAttribute("formattedOntology", parsedOntology);
                getServletConfig().getServletContext().getRequestDispatcher("/ontologyViewer.jsp").forward(request, response);
                
                break;
            }
            case "jsScript": {
                String parsedOntology = "";

                // getSession(false) creates no session, so this branch needs one from an earlier
                // request; otherwise session is null.
                HttpSession session = request.getSession(false);
                
                Pair<RepositoryConnection, RepositoryConnection> rcS = (Pair<RepositoryConnection, RepositoryConnection>) session.getAttribute("repoConnections");
                // The pair stored here is the same object that setFirst and setSecond fill below,
                // so the cache updates without setting the attribute again.
                if (rcS == null) {
                    rcS = new Pair<>();
                    session.setAttribute("repoConnections", rcS);
                }

                // which is compared case-insensitively; a value other than A or B writes nothing.
                if (which.equalsIgnoreCase("A")) {
                    // Each slot is loaded once per session: a different ontologyURL sent later for
                    // a filled slot is ignored.
                    if (!rcS.hasA()) {
                        try {
                            rcS.setFirst(getRepoConnection(ontologyURL));
                        } catch (Exception ex) {
                            Logger.getLogger(OntologyFormatterServlet.class.getName()).log(Level.SEVERE, null, ex);
                            // An ontology that cannot be read or parsed gets a 400 answer, and the
                            // request stops here.
                            response.sendError(HttpServletResponse.SC_BAD_REQUEST);
                            return;
                        }
                    }

                    //load it
                    try {
                        parsedOntology = OwlFormatter.owlToJSonGraphHierarchyRDF4J(rcS.getFirst());
                    } catch (InstantiationException | IllegalAccessException | ClassNotFoundException ex) {
                            Logger.getLogger(OntologyFormatterServlet.class.getName()).log(Level.SEVERE, null, ex);
                        
                    }
                    // If formatting fails, parsedOntology is still "" and an empty body is
                    // written.
                    response.getWriter().write(parsedOntology);
                }
                if (which.equalsIgnoreCase("B")) {
                    if (!rcS.hasB()) {
                        try {
                            rcS.setSecond(getRepoConnection(ontologyURL));
                        } catch (Exception ex) {
                            Logger.getLogger(OntologyFormatterServlet.class.getName()).log(Level.SEVERE, null, ex);
                            response.sendError(HttpServletResponse.SC_BAD_REQUEST);
                            return;
                        }
                    }
                    //load it
                    try {
                        parsedOntology = OwlFormatter.owlToJSonGraphHierarchyRDF4J(rcS.getSecond());
                    } catch (InstantiationException | IllegalAccessException | ClassNotFoundException ex) {
                            Logger.getLogger(OntologyFormatterServlet.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    response.getWriter().write(parsedOntology);
                }

                break;
            }
            case "getProperties": {

                Gson gson = new GsonBuilder().setPrettyPrinting().create();

                HttpSession session = request.getSession(false);
                Pair<String, String> URLs = gson.fromJson(ontologyURLs, Pair.class);
                String rdfID = resource;
                Pair<RepositoryConnection, RepositoryConnection> sessionCons;
                // With no cached pair, both ontologies are loaded from ontologyURLs and cached;
                // otherwise the cached pair is reused and ontologyURLs is ignored.
                if (session.getAttribute("repoConnections") == null) {
                    try {
                        System.out.println("fTime!");
                        Pair<RepositoryConnection, RepositoryConnection> rcS = new Pair<>();
                        rcS.setFirst(getRepoConnection(URLs.getFirst()));
                        rcS.setSecond(getRepoConnection(URLs.getSecond()));
                        session.setAttribute("repoConnections", rcS);

                        // The resource's properties are read from each ontology, tagged 1 and 2,
                        // and compared; only the content of the result is sent.
                        OwlFormatterResponse result = OntologiesManager.propsComparator(
                                OwlFormatter.owlPropertiesOf(rdfID, rcS.getFirst(), 1),
                                OwlFormatter.owlPropertiesOf(rdfID, rcS.getSecond(), 2));
                                System.out.println(result.getContent().toString());
                                response.getWriter().write(gson.toJson(result.getContent()));
                        
                    } catch (Exception ex) {
                        Logger.getLogger(OntologyFormatterServlet.class.getName()).log(Level.SEVERE, null, ex);
                        // Any failure answers 500; connections cached before the failure stay in
                        // the session.
                        response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                    }
                } else {
                    try {
                        System.out.println("STime!");
                        
                        sessionCons = (Pair<RepositoryConnection, RepositoryConnection>) session.getAttribute("repoConnections");
                        OwlFormatterResponse result = OntologiesManager.propsComparator(
                                OwlFormatter.owlPropertiesOf(rdfID, sessionCons.getFirst(), 1),
                                OwlFormatter.owlPropertiesOf(rdfID, sessionCons.getSecond(), 2));

                        response.getWriter().write(gson.toJson(result.getContent()));

                    } catch (Exception ex) {
                        Logger.getLogger(OntologyFormatterServlet.class.getName()).log(Level.SEVERE, null, ex);
                        response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                    }
                    
                }

                break;
            }
        }

    }

    /**
     * Handles the HTTP <code>POST</code> method.
     *
     * @param request servlet request
     * @param response servlet response
     * @throws ServletException if a servlet-specific error occurs
     * @throws IOException if an I/O error occurs
     */
    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        String r = request.getParameter("mapping");
        try (PrintWriter writer = response.getWriter()) {
            // The value is escaped before it is echoed, followed by the literal "+success".
            writer.println(MatchingServlet.escapeHtml(r) + "+success");
            writer.flush();
            writer.close();
        }
    }

    /**
     * Each call builds a new in-memory repository and parses the RDF/XML at xmlpath into it, using
     * xmlpath as the base IRI for relative IRIs. It returns the open connection, which the caller
     * then owns.
     */
    private static RepositoryConnection getRepoConnection(String xmlpath) throws MalformedURLException, IOException {
        Repository repo = new SailRepository(new MemoryStore());
        // The repository must be initialized before getConnection.
        repo.initialize();

        InputStream input = new URL(xmlpath).openStream();

        RepositoryConnection con = repo.getConnection();
        // try-with-resources closes the download stream even when parsing fails.
        try (input) {
            con.add(input, xmlpath, RDFFormat.RDFXML);  //rdf/xml file
        }
        return con;
    }

}
