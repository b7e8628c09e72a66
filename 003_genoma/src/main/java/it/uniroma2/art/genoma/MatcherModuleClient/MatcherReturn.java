/*
 * Carries a matcher's output between components: the alignment collection, an accumulated log, an
 * error flag and an error message. The flag starts false, and the message stays null until set.
 */
package it.uniroma2.art.genoma.MatcherModuleClient;

import it.uniroma2.art.genoma.AlignmentTools.EntityAlignment;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;

/**
 * Class encapsulating the Matcher class outputs
 */
public class MatcherReturn implements Serializable{

    private Collection<EntityAlignment> SimOutputMatrix;
    private String log;
    private boolean error;
    private String errorMessage;


    public MatcherReturn(Collection<EntityAlignment> om, String l){
        this.SimOutputMatrix =om;
        this.log = l;
        this.error=false;
    }

    public Collection<EntityAlignment> getSimMatrix(){ return SimOutputMatrix; }
    public void setSimMatrix(Collection<EntityAlignment> m){ this.SimOutputMatrix = m;}
    public String getLog(){ return log;}
    public void addLog(String l) {
        Date date = new Date();
        // Each entry is appended on a new line with a timestamp prefix. If the constructor got a
        // null log, the text begins with "null".
        this.log += "\n[" + new Timestamp(date.getTime()) + "]: " + l;
    }
    public boolean IsError(){ return error; }
    public void setError(){ error=true; }
    public void setErrorMessage(String em) { this.errorMessage = em; }
    public String getErrorMessage() { return errorMessage; }
}
