/*
 * Keeps one process-wide, insertion-ordered map of Engines and persists it as XML through XStream,
 * following the same load/init/save pattern as the alignment result set. Keys are SHA-1 hex
 * digests of engine ids rather than the ids themselves. loadRepositoryFromFile sets the path later
 * used by saveRepositoryToFile, and init supplies the stream that receives the XML.
 */
package it.uniroma2.art.genoma.DataManagement;

import com.thoughtworks.xstream.XStream;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;

import org.apache.commons.codec.digest.DigestUtils;

public class EnginesSet {

    private static OutputStream enginesSet;
    private static String filePath;
    private static LinkedHashMap<String, Engine> enginesRepository = new LinkedHashMap<String, Engine>();

    public static synchronized void addEngine(Engine engine) throws IOException {
        // The key is the SHA-1 hex of engine.getId(). getEngine hashes its argument the same way,
        // so callers look engines up by raw id, never by the digest.
        String key = DigestUtils.shaHex(engine.getId());
        if(enginesRepository.containsKey(key)) throw new IOException("Engine already existing.");
        enginesRepository.put(key, engine);
    }
    public static synchronized void init(OutputStream engSet){
        enginesSet=engSet;
    }

    public static synchronized Engine getEngine(String engine){
        String key = DigestUtils.shaHex(engine);
        return enginesRepository.get(key);
    }

    public static synchronized OutputStream getEnginesSetOutputStream() {
        return enginesSet;
    }

    public static synchronized boolean loadRepositoryFromFile(String filePath){
        // The path is remembered even when loading fails, so a later save still targets this file.
        EnginesSet.filePath = filePath;
        XStream xstream = new XStream();
        xstream.allowTypesByWildcard(new String[]{"it.uniroma2.art.genoma.**"});
        try {
            enginesRepository = (LinkedHashMap<String, Engine>)xstream.fromXML(
                    DataManagementUtils.getStringFromInputStream(new FileInputStream(filePath)));
            return true;
        }catch (Exception e){
            enginesRepository = new LinkedHashMap<String, Engine>();
            return false;
        }
    }
    public static synchronized void saveRepositoryToFile() throws IOException {
        XStream xstream = new XStream();
        String xml = xstream.toXML(enginesRepository);
        // Closing and reopening the file stream truncates the file, so each save replaces the
        // previous XML instead of appending to it.
        if(enginesSet instanceof FileOutputStream){
            enginesSet.close();
            enginesSet = new FileOutputStream(filePath);
        }
        else if(enginesSet instanceof ByteArrayOutputStream){
            ((ByteArrayOutputStream) enginesSet).reset();
        }

        enginesSet.write(xml.getBytes());
        enginesSet.flush();
    }
}
