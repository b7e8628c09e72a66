/*
 * Starts an ontology matching job from request parameters and runs it in the background.
 * processRequest, reached from both GET and POST, builds the ontology URIs and checks that the
 * base path lies under Config.repositoryPath. It then registers and saves a Result in
 * AlignmentResultSet, opens the job's output files, loads the engine architecture into a
 * MatcherConfiguration, and queues a ServletThread that runs the Composer. The HTML reply only
 * confirms the submission; the results reach the files later. An IOException on the way produces
 * an error page instead, with the message escaped by escapeHtml.
 */
package it.uniroma2.art.genoma.genomaweb;

import it.uniroma2.art.genoma.ComposerAggregator.Composer;
import it.uniroma2.art.genoma.ComposerAggregator.Graph;
import it.uniroma2.art.genoma.ComposerAggregator.MatcherConfiguration;
import it.uniroma2.art.genoma.ComposerAggregator.MatchingResource;
import it.uniroma2.art.genoma.ComposerAggregator.TripleStore;
import it.uniroma2.art.genoma.DataManagement.AlignmentResultSet;
import it.uniroma2.art.genoma.DataManagement.Result;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet used for starting the matching process
 */
public class MatchingServlet extends HttpServlet {

    private static final long serialVersionUID = 2L;

    /**
     * Shared by all requests: at most 100 jobs run at once, and Executors.newFixedThreadPool holds
     * any further ones in an unbounded queue.
     */
    private static final ExecutorService pool = Executors.newFixedThreadPool(100);

    /**
     * 
     * @param request
     *            servlet request
     * @param response
     *            servlet response
     * @throws ServletException
     *             if a servlet-specific error occurs
     * @throws IOException
     *             if an I/O error occurs
     */
    protected void processRequest(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        try {
            new Graph();

            String engine = request.getParameter("engine");
            String uriO1 = null;// ontology 1
            String uriO2 = null;// ontology 2
            String sparqlO1 = null;
            String sparqlO2 = null;
            String owlimserver = null;
            String owlimuser = null;
            String owlimpassword = null;
            String alref = null;
            String lexicalization = null;
            String language = null;

            uriO1 = request.getParameter("ontology1");
            uriO2 = request.getParameter("ontology2");
            sparqlO1 = request.getParameter("sparqlEndpointOntology1");
            sparqlO2 = request.getParameter("sparqlEndpointOntology2");
            lexicalization = request.getParameter("lexicalization");
            language = request.getParameter("language");
            owlimserver = request.getParameter("owlimserver");
            owlimuser = request.getParameter("owlimuser");
            owlimpassword = request.getParameter("owlimpassword");
            alref = request.getParameter("refalignmentpath");

            TripleStore tripleStore = null;

            // An empty owlimserver means no triple store; otherwise both ontology names become
            // repository paths on that server, e.g. server S and ontology1 a give
            // "S/repositories/a".
            if (!owlimserver.equals("")) {
                uriO1 = owlimserver + "/repositories/" + uriO1;
                uriO2 = owlimserver + "/repositories/" + uriO2;

                tripleStore = new TripleStore(owlimserver, owlimuser, owlimpassword);
            } else
                owlimserver = null;

            String basePath = request.getParameter("basepath");
            // the files of the job go only inside the folder that genoma.properties names
            if (!new File(basePath).getCanonicalFile().toPath().startsWith(new File(Config.repositoryPath).getCanonicalFile().toPath()))
                throw new IOException("The base path must lie inside " + Config.repositoryPath);

            Result res = new Result(uriO1, uriO2, "file:///" + basePath + "/engines/" + engine,
                    "file:///" + basePath);

            /*
             * SAVING IN PERSISTENT MEMORY
             */
            String idalignmentjob = res.getAlignmentId();

            // The job is registered and persisted before any output file is opened or the job
            // runs, so it stays recorded even if a later step fails.
            AlignmentResultSet.addResult(idalignmentjob, res);
            AlignmentResultSet.saveRepositoryToFile();

            /*
             * SETTING FILES FOR THE MATCHING
             */
            Map<MatcherConfiguration.FileType, OutputStream> outFiles = new HashMap<>();

            // Output files are named after the alignment id under results and logs.
            // FileOutputStream does not create those folders, so a missing one throws
            // FileNotFoundException, an IOException that leads to the error page.
            outFiles.put(MatcherConfiguration.FileType.RES_FILE,
                    new FileOutputStream(basePath + "/results/" + idalignmentjob + ".rdf"));
            outFiles.put(MatcherConfiguration.FileType.LOG_FILE,
                    new FileOutputStream(basePath + "/logs/" + idalignmentjob + ".log"));
            outFiles.put(MatcherConfiguration.FileType.GRAPH_FILE,
                    new FileOutputStream(basePath + "/results/" + idalignmentjob + ".xml"));

            MatcherConfiguration mc = null;
            // Both ontologies share one lexicalization model and one language.
            MatchingResource o11 = new MatchingResource(uriO1, sparqlO1,
                    getLexicalizationFromString(lexicalization), language);
            MatchingResource o21 = new MatchingResource(uriO2, sparqlO2,
                    getLexicalizationFromString(lexicalization), language);

            // An empty refalignmentpath is passed on as null rather than as an empty string.
            if (alref.equals("")) {
                mc = new MatcherConfiguration(idalignmentjob, o11, o21, tripleStore, null, outFiles);
            } else {
                mc = new MatcherConfiguration(idalignmentjob, o11, o21, tripleStore, alref, outFiles);
            }

            // If the architecture cannot be loaded, the three open output streams are closed
            // before the exception is rethrown. An IOException then reaches the error page, while
            // a RuntimeException leaves this method.
            try {
                mc.loadArchitecture((request.getParameter("basepath") + "/engines/" + engine));
            } catch (IOException | RuntimeException ex) {
                for (OutputStream out : outFiles.values())
                    out.close();
                throw ex;
            }

            // From here the configuration and its open streams belong to the queued job; the page
            // below is sent without waiting for it.
            pool.execute(new ServletThread(mc));

            response.setContentType("text/html;charset=UTF-8");
            try (PrintWriter out = response.getWriter()) {
                out.println("<!DOCTYPE html>");
                out.println("<html>");
                out.println("<head>");
                out.println("<title>Servlet MatchingServlet</title>");
                out.println("</head>");
                out.println("<body>");
                out.println("<h1>Servlet MatchingServlet at " + request.getContextPath() + "</h1>");
                out.println("<ul>");
                // Request values are echoed into HTML, so each passes through escapeHtml.
                out.println("<li>Ontology 1:" + escapeHtml(o11.getUri()) + "</li>");
                out.println("<li>Ontology 2:" + escapeHtml(o21.getUri()) + "</li>");
                out.println("<li>Engine:" + escapeHtml(engine) + "</li>");

                out.println("<div align=\"center\" style=\"float:center\">\n"
                        + "            \n"
                        + "            <a href=\"index.jsp\" title=\"Genoma Home\"><img alt=\"Genoma home\" width=50 height=50 src=\"images/hilbert_small.jpg\"></a></div>");

                out.println("</body>");
                out.println("</html>");
            }
        } catch (IOException ex) {
            response.setContentType("text/html;charset=UTF-8");
            try (PrintWriter out = response.getWriter()) {
                out.println("<!DOCTYPE html>");
                out.println("<html>");
                out.println("<head>");
                out.println("<title>Servlet MatchingServlet</title>");
                out.println("</head>");
                out.println("<body>");
                out.println("<h1>Servlet MatchingServlet at " + request.getContextPath() + "</h1>");
                // getMessage may be null; escapeHtml then prints the text "null".
                out.println("Error:" + escapeHtml(ex.getMessage()));

                out.println("<div align=\"center\" style=\"float:center\">\n"
                        + "            \n"
                        + "            <a href=\"index.jsp\" title=\"Genoma Home\"><img alt=\"Genoma home\" width=50 height=50 src=\"images/hilbert_small.jpg\"></a></div>");

                out.println("</body>");
                out.println("</html>");
            }
        }
    }

    /**
     * Escapes HTML special characters of a value echoed into the page.
     */
    static String escapeHtml(Object value) {
        // String.valueOf turns null into "null". "&" is replaced first so that the entities added
        // later are not escaped again: "<" becomes "&lt;", not "&amp;lt;".
        String s = String.valueOf(value);
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    /**
     * Compares the parameter with each constant's URI in turn; an unmatched value falls back to
     * RDFS, while a null value throws NullPointerException.
     */
    private MatchingResource.Lexicalization getLexicalizationFromString(String uri) {
        if (uri.equals(MatchingResource.Lexicalization.ONTOLEX.getUri()))
            return MatchingResource.Lexicalization.ONTOLEX;

        if (uri.equals(MatchingResource.Lexicalization.SKOS.getUri()))
            return MatchingResource.Lexicalization.SKOS;

        if (uri.equals(MatchingResource.Lexicalization.SKOS_XL.getUri()))
            return MatchingResource.Lexicalization.SKOS_XL;

        return MatchingResource.Lexicalization.RDFS;
    }

    /**
     * Handles the HTTP <code>GET</code> method.
     *
     * @param request
     *            servlet request
     * @param response
     *            servlet response
     * @throws ServletException
     *             if a servlet-specific error occurs
     * @throws IOException
     *             if an I/O error occurs
     */
    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        processRequest(request, response);
    }

    /**
     * Handles the HTTP <code>POST</code> method.
     *
     * @param request
     *            servlet request
     * @param response
     *            servlet response
     * @throws ServletException
     *             if a servlet-specific error occurs
     * @throws IOException
     *             if an I/O error occurs
     */
    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        processRequest(request, response);
    }

    /**
     * Returns a short description of the servlet.
     *
     * @return a String containing servlet description
     */
    @Override
    public String getServletInfo() {
        return "This Servlet is used by Genoma interface to start the matching operations";
    }

    /**
     * Although it extends Thread, it is never started itself: the pool calls run on one of its own
     * threads.
     */
    private class ServletThread extends Thread {

        private MatcherConfiguration mc;

        public ServletThread(MatcherConfiguration m) {
            this.mc = m;
        }

        @Override
        public void run() {
            try {
                Composer composer = new Composer(mc);
                composer.startMatching();
            } catch (InterruptedException ex) {
                // Restores the interrupt flag so the pool thread still sees the interruption.
                Thread.currentThread().interrupt();
            }
        }
    }

}
