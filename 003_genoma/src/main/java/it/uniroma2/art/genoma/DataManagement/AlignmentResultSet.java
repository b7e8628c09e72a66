/*
 * Keeps one process-wide, insertion-ordered map of alignment Results keyed by alignment id, and
 * persists it as XML through XStream. loadRepositoryFromFile fills the map from a file and
 * remembers that path. saveRepositoryToFile writes the whole map into the stream handed to init.
 * Both init and a load call are therefore needed before saving to a file stream. All state is
 * static and shared by every caller.
 */
package it.uniroma2.art.genoma.DataManagement;

import com.thoughtworks.xstream.XStream;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Set of all the alignment Results, keyed by alignment id
 */
public class AlignmentResultSet {

    private static OutputStream resultSet;
    private static String filePath;
    private static LinkedHashMap<String, Result> resultRepository = new LinkedHashMap<String, Result>();

    public static synchronized void init(OutputStream resSet) {
        resultSet = resSet;
    }

    /**
     * The map key comes from res.getAlignmentId(), not from the id argument. A Result whose id is
     * already present is rejected with an IOException instead of replacing the stored one.
     */
    public static synchronized void addResult(String id, Result res) throws IOException {
        String key = res.getAlignmentId();
        if (resultRepository.containsKey(key))
            throw new IOException("Alignment already computed.");
        resultRepository.put(key, res);
    }

    public static synchronized Result getResult(String id) {
        return resultRepository.get(id);
    }

    /**
     * Returns the map's live key view, so it reflects later adds and removes.
     */
    public static synchronized Set<String> getKeySet() {
        return resultRepository.keySet();
    }

    public static synchronized OutputStream getResultSetOutputStream() {
        return resultSet;
    }

    public static synchronized Result removeResult(String id) {
        return resultRepository.remove(id);
    }

    public static boolean loadRepositoryFromFile(String filePath) {
        AlignmentResultSet.filePath = filePath;
        XStream xstream = new XStream();
        // XStream only deserializes types permitted here, so types stored in the file must live
        // under the genoma package.
        xstream.allowTypesByWildcard(new String[]{"it.uniroma2.art.genoma.**"});
        try {
            resultRepository = (LinkedHashMap<String, Result>)xstream.fromXML(
                    DataManagementUtils.getStringFromInputStream(new FileInputStream(filePath)));
            return true;
        }catch (Exception e){
            // Any failure (missing file, malformed XML, wrong root type) resets to an empty map
            // and returns false, so callers can start fresh.
            resultRepository = new LinkedHashMap<String, Result>();
            return false;
        }
    }

    public static synchronized void saveRepositoryToFile() throws IOException {
        XStream xstream = new XStream();
        String xml = xstream.toXML(resultRepository);
        // A file stream is closed and reopened on the path from the last load, which truncates the
        // file so it holds only the latest XML instead of appended copies.
        if(resultSet instanceof FileOutputStream){
            resultSet.close();
            resultSet = new FileOutputStream(filePath);
        }
        else if(resultSet instanceof ByteArrayOutputStream){
            ((ByteArrayOutputStream) resultSet).reset();
        }

        resultSet.write(xml.getBytes());
        resultSet.flush();
    }

    public static boolean isRepositoryNull(){
        return resultRepository == null;
    }
}
