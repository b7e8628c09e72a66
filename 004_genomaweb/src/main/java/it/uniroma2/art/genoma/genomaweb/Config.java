/*
 * When the web application starts, reads genoma.properties from the class path and keeps its
 * repositorypath in the static repositoryPath. It then loads the alignment-result and engine
 * repositories from resultset.xml and engineset.xml in that folder, opens each file for appending,
 * and hands the stream to its repository class. MatchingServlet later reads repositoryPath to keep
 * job folders inside it.
 */
package it.uniroma2.art.genoma.genomaweb;

import it.uniroma2.art.genoma.DataManagement.AlignmentResultSet;
import it.uniroma2.art.genoma.DataManagement.EnginesSet;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.annotation.WebListener;

@WebListener
public class Config implements ServletContextListener {

    /** The folder of resultset.xml and engineset.xml; the matching jobs' base paths lie inside it. */
    static String repositoryPath;

    public Config() {
    }

    @Override
    public void contextInitialized(ServletContextEvent event) {
        try (InputStream stream = this.getClass().getClassLoader().getResourceAsStream("genoma.properties")) {
            Properties prop = new Properties();

            prop.load(stream);
            repositoryPath = prop.getProperty("repositorypath");
            // A missing repositorypath property makes the paths "null/resultset.xml" and
            // "null/engineset.xml", since string concatenation turns null into "null".
            String resultsetPath = prop.getProperty("repositorypath") + "/resultset.xml";
            //Loading result repository
            AlignmentResultSet.loadRepositoryFromFile(resultsetPath);
            // The file is read before it is opened, and the stream is in append mode, so existing
            // content is loaded first and is not truncated when the file is opened.
            FileOutputStream fosRes = new FileOutputStream(resultsetPath, true);
            AlignmentResultSet.init(fosRes);

            //Loading Engines repository
            String enginesPath = prop.getProperty("repositorypath") + "/engineset.xml";
            EnginesSet.loadRepositoryFromFile(enginesPath);
            FileOutputStream fosEng = new FileOutputStream(enginesPath, true);
            EnginesSet.init(fosEng);
            System.out.println("MatchingServlet Initialized & Instantiated.");
        } catch (IOException ex) {
            // Failures are logged under MatchingServlet's logger name, and start-up continues with
            // whatever was already loaded.
            Logger.getLogger(MatchingServlet.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public void contextDestroyed(ServletContextEvent event) {
    }

}
