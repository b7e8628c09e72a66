/*
 * Describes one alignment job: the two ontologies, the engine URL, an id derived from all three,
 * and the result, graph and log file URLs built from that id. Status and start/end dates stay null
 * until a caller sets them.
 */
package it.uniroma2.art.genoma.DataManagement;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

import org.apache.commons.codec.digest.DigestUtils;

public class Result {

    private String ontology1;
    private String ontology2;
    private URL alignmentFile;
    private URL graphFile;
    private URL logFile;
    private URL engine;
    private String alignmentId;
    private String status;
    private Date startTime;
    private Date endTime;

    public Result(String o1, String o2, String en, String basepath) throws MalformedURLException {
        this.ontology1 = o1;
        this.ontology2 = o2;
        // Throws MalformedURLException if en is not a valid URL; the three basepath URLs below can
        // fail the same way.
        this.engine = new URL(en);
        this.status = null;
        this.startTime = null;
        this.endTime = null;
        // The id is the SHA-1 hex of ontology1 + ontology2 + engine URL, so the same triple always
        // maps to the same id and file names.
        this.alignmentId= DigestUtils.shaHex(this.ontology1.toString()+this.ontology2.toString()+this.engine.toString());
        // With basepath "file:/data" the files become file:/data/results/<id>.rdf,
        // file:/data/results/<id>.xml and file:/data/logs/<id>.log.
        this.alignmentFile = new URL(basepath+"/results/"+alignmentId+".rdf");
        this.graphFile=new URL(basepath+"/results/"+alignmentId+".xml");
        this.logFile = new URL(basepath+"/logs/"+alignmentId+".log");
    }

    public String getOntology1() {
        return ontology1;
    }

    public String getOntology2() {
        return ontology2;
    }

    public URL getAlignmentFile() {
        return alignmentFile;
    }

    public URL getLogFile() {
        return logFile;
    }

    public URL getGraphFile() {
        return graphFile;
    }

    public boolean graphFileExists(){
        // Treats the URL's path part as a local file path, so the check is only meaningful for
        // file URLs on this host.
        File f = new File(graphFile.getFile());
        return f.exists();
    }

    public URL getEngine() {
        return engine;
    }

    public String getStatus() {
        return status;
    }

    public Date getStartDate() {
        return startTime;
    }

    public Date getEndDate() {
        return endTime;
    }

    public void setStatus(String st) {
        status = st;
    }

    public void setStartDate(Date sd) {
        startTime = sd;
    }

    public void setEndDate(Date ed) {
        endTime = ed;
    }

    public void setGraphFile(URL file){
        graphFile=file;
    }

    public String getAlignmentId() {
        return alignmentId;
    }
}
