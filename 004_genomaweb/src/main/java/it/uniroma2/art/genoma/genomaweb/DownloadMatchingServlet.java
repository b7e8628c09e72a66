/*
 * Keeps a pair of ontology URLs and a list of relations in the HTTP session, and later returns
 * them as a downloadable RDF/XML ontology. A request with requestSentBy=sendRawMatching parses the
 * JSON parameters ontologyURLs and relationsList with Gson and stores them as ds_URLs and
 * ds_relationsListOperative. A GET without requestSentBy reads both back, has RelationsManager
 * build the model and streams it as an attachment, so the storing request must come first in the
 * same session. POST only stores and sends an empty body, while GET also answers "OK".
 */
package it.uniroma2.art.genoma.genomaweb;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import it.uniroma2.art.genoma.genomaweb.chordgraph.RelationsManager;
import it.uniroma2.art.genoma.genomaweb.utils.Pair;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.rio.RDFFormat;
import org.eclipse.rdf4j.rio.Rio;

@WebServlet(name = "DownloadMatchingServlet", urlPatterns = {"/DownloadMatchingServlet"})
public class DownloadMatchingServlet extends HttpServlet {

    /**
     * Processes requests for both HTTP <code>GET</code> and <code>POST</code>
     * methods.
     *
     * @param request servlet request
     * @param response servlet response
     * @throws ServletException if a servlet-specific error occurs
     * @throws IOException if an I/O error occurs
     */
    protected void processRequest(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {

    }

    /**
     * Handles the HTTP <code>GET</code> method.
     *
     * @param request servlet request
     * @param response servlet response
     * @throws ServletException if a servlet-specific error occurs
     * @throws IOException if an I/O error occurs
     */
    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // Whether requestSentBy is present picks the step: any value leads to the storing switch,
        // and no value leads to the download.
        String sentBy = request.getParameter("requestSentBy");

        if (sentBy != null) {

            // Values other than "sendRawMatching" match no case, so the response stays empty.
            switch (sentBy) {
                case "sendRawMatching": {

                    String ontologyURLs = request.getParameter("ontologyURLs");
                    String relationsList = request.getParameter("relationsList");
                    HttpSession session = request.getSession();
                    Gson gson = new GsonBuilder().setPrettyPrinting().create();

                    // Parsed through the raw Pair class, so the String type arguments are not
                    // checked here.
                    Pair<String, String> URLs = gson.fromJson(ontologyURLs, Pair.class);
                    // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                    // real String arrays: [["a","b","c"]] becomes a list holding one String[3].
                    java.lang.reflect.Type type = new TypeToken<List<String[]>>() {
                    }.getType();
                    List<String[]> relationsListOperative = gson.fromJson(relationsList, type);

                    // These are the keys the download branch reads; a later storing call in the
                    // same session replaces them.
                    session.setAttribute("ds_URLs", URLs);
                    session.setAttribute("ds_relationsListOperative", relationsListOperative);

                    PrintWriter rW = response.getWriter();
                    rW.write("OK");
                    rW.flush();
                    rW.close();
                    
                    break;
                }
            }

        } else {
            HttpSession session = request.getSession();
            // Without an earlier storing call in this session, both attributes are null and are
            // passed on unchanged.
            Pair<String, String> prefixes = (Pair<String, String>) session.getAttribute("ds_URLs");
            List<String[]> relationsListOperative = (List<String[]>) session.getAttribute("ds_relationsListOperative");

            Model outModel = RelationsManager.generateMatchingAcceptanceOntology(relationsListOperative, prefixes);

            // The File only supplies the attachment name; nothing is written to disk.
            File f = new File("MatchingAcceptanceOntology.xml");
            String headerKey = "Content-Disposition";
            String headerValue = String.format("attachment; filename=\"%s\"", f.getName());
            response.setHeader(headerKey, headerValue);
            // The MIME type comes from the container's mapping for the .xml extension; getMimeType
            // returns null when no mapping exists.
            response.setHeader("Content-Type", getServletContext().getMimeType(f.getName()));

            PrintWriter rW = response.getWriter();
            // Rio serializes the whole model as RDF/XML straight into the response writer.
            Rio.write(outModel, rW, RDFFormat.RDFXML);
            
            rW.flush();
            rW.close();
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
        String ontologyURLs = request.getParameter("ontologyURLs");
        String relationsList = request.getParameter("relationsList");
        String sentBy = request.getParameter("requestSentBy");

        // Unlike doGet, this method does not check for a missing requestSentBy first; switching on
        // a null String throws NullPointerException.
        switch (sentBy) {

            case "sendRawMatching": {

                HttpSession session = request.getSession();
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                Pair<String, String> URLs = gson.fromJson(ontologyURLs, Pair.class);
                java.lang.reflect.Type type = new TypeToken<List<String[]>>() {
                }.getType();
                List<String[]> relationsListOperative = gson.fromJson(relationsList, type);

                session.setAttribute("ds_URLs", URLs);
                session.setAttribute("ds_relationsListOperative", relationsListOperative);

                // The POST reply has no body; only the session attributes change.
                PrintWriter writer;
                writer = response.getWriter();

                writer.flush();
                writer.close();
                break;
            }
        }

    }

    /**
     * Returns a short description of the servlet.
     *
     * @return a String containing servlet description
     */
    @Override
    public String getServletInfo() {
        return "Short description";
    }

}
