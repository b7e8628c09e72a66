package it.uniroma2.art.genoma.ComposerAggregator;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.ArrayTypePermission;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import it.uniroma2.art.genoma.AlignmentTools.AlignmentWriter;
import it.uniroma2.art.genoma.AlignmentTools.ChordGraphWriter;
import it.uniroma2.art.genoma.AlignmentTools.EntityAlignment;
import it.uniroma2.art.genoma.CustomExceptions.MatchingException;
import it.uniroma2.art.genoma.DataManagement.AlignmentResultSet;
import it.uniroma2.art.genoma.MatcherModuleClient.MatcherDictionary;
import it.uniroma2.art.genoma.MatcherModuleClient.MatcherReturn;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs a matcher graph. The adjacency matrix holds both the pending edges and each node's state. A
 * non-zero [i][j] with i != j means node j still waits for parent i. The diagonal [i][i] is 0
 * before launch, -1 while running, -2 when done and -3 on error.
 */
public class Composer {

    private MatcherConfiguration matcherConfiguration;
	private int[][] adjMatrix;
    private ExecutorService pool;
    private String log = "";
    private long startTime;
    private long endTime;
    private int graphIndex = -1;


    public Composer(MatcherConfiguration mc) {
        matcherConfiguration = mc;
        adjMatrix = matcherConfiguration.getGraph().getAdjacencyMatrix();
        // One pool thread per node, so every node could run at once. A graph with no nodes makes
        // the fixed pool throw IllegalArgumentException.
        pool = Executors.newFixedThreadPool(matcherConfiguration.getGraph().getNodes().size());
        graphIndex = -1;
    }

    /**
     * method used for debug
     */
    private void printAdjMatrix() {
        int size = matcherConfiguration.getGraph().getNodes().size();
        for (int i = 0; i < size; i++) {
            System.out.print('\n');
            for (int j = 0; j < size; j++) {
                System.out.print(String.valueOf(adjMatrix[i][j]));
            }
        }
    }

    /**
     * main method of the composer: executes matchers with a thread-pooling
     * and handles exceptions
     */
    public void startMatching() throws InterruptedException {
        // Node ids are used both as list positions and as matrix indices. So each node's id must
        // equal its position in the node list.
        int size = matcherConfiguration.getGraph().getNodes().size();

        int progress = 0;
        int last = 0;
        try {
//            get the start time of the base matching
            setStartTime();

//            set the status
            setStatus("In progress");
            // Polling loop. Each pass launches every node whose column is all zero, then repeats
            // until every diagonal is -2. The graph must have no cycle, or some node never becomes
            // eligible and the loop never ends.
            do {
                for (int i = 0; i < size; i++) {
                    // The column check includes the diagonal. So a node already flagged -1, -2 or
                    // -3 is never launched again.
                    if (AreIncomingArchsExecuted(matcherConfiguration.getGraph().getNodes().get(i).getId())) {
                        /*  a sim matrix is assigned to the node where there are some incoming archs. Loaded only
                        before the start of a new process using it as input sim matrix.
                        It aggregates all the output sim matrix related to the father nodes.*/
                        aggregationCheck(matcherConfiguration.getGraph().getNodes().get(i).getId());

                        //build a flag in order to correctly build the matrix of state (before the
                        //thread starts, so that its done or error flag is not overwritten)
                        setExecutingFlag(i);
                        //execute the single matching inside a new thread
                        pool.execute(new MatcherThread(matcherConfiguration.getGraph().getNodes().get(i)));
                        //check if during this matching is executed also a Graph Extractor
                        if (matcherConfiguration.getGraph().getNodes().get(i).getMatcherType().equals("GraphExtractor")) {
                            //set the index of the graph extractor
                            graphIndex = i;
                        }
                        // The node launched last is the one whose output becomes the saved
                        // alignment. It is normally the final sink.
                        last = i;

                        //a progress counter
                        progress++;
                        Thread.sleep(1000);
                        printAdjMatrix();
                    }
                }
                //check if there is some elements with the flag in error state
                if (IsError()) {
                    throw new MatchingException("Error during matching. Check the logs");
                }

                //set the status
                setStatus(String.valueOf(Math.round(progress * 100 / size)) + "%");

                //loop until all the nodes are executed
            } while (!isAdjMatrixEmpty());

            //write the graph file if a graph extractor is executed
            if (graphIndex > -1) {
                ChordGraphWriter cgw = new ChordGraphWriter(matcherConfiguration.getGraph().getNodes().get(graphIndex).getOutputSimMatrix(), matcherConfiguration.getOutFile(MatcherConfiguration.FileType.GRAPH_FILE), 0.05);
                cgw.write(matcherConfiguration.getOntology1().getUri(), matcherConfiguration.getOntology2().getUri(), matcherConfiguration.getOntology1().getUri(), matcherConfiguration.getOntology2().getUri());
            } else {
                setGraphFileToNull();
            }

            //save the results of the last alignment in an alignment file
            saveAlignmentToFile(matcherConfiguration.getOutFile(MatcherConfiguration.FileType.RES_FILE), matcherConfiguration.getGraph().getNodes().get(last).getOutputSimMatrix());
            setStatus("Completed");

        } catch (MatchingException e) {
            Logger.getLogger(Composer.class.getName()).log(Level.SEVERE, null, e);
            System.out.println(e.getMessage());
            try {
                setGraphFileToNull();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            setStatus("Error");
        } catch (IOException ex) {
            Logger.getLogger(Composer.class.getName()).log(Level.SEVERE, null, ex);
            setStatus("Error:" + ex.getMessage());
        } finally {
            try {
                //get the end time
                setEndTime();
                //save the log file
                saveLogToFile(matcherConfiguration.getOutFile(MatcherConfiguration.FileType.LOG_FILE));
                //save the repository
                AlignmentResultSet.saveRepositoryToFile();
            } catch (IOException ex) {
                Logger.getLogger(Composer.class.getName()).log(Level.SEVERE, null, ex);
            }
            //shutdown the thread pool
            pool.shutdown();
            //wait up to 100 seconds for the running matchers
            pool.awaitTermination(100, TimeUnit.SECONDS);
        }
    }

    /**
     * get the result from the repository
     * set the correct status
     *
     * @param status
     */
    private void setStatus(String status) {
        matcherConfiguration.getAlignmentId();
        AlignmentResultSet.getResult(matcherConfiguration.getAlignmentId()).setStatus(status);
    }

    /**
     * Aggregation Checker: set the input sim matrices of a node from the
     * outputs of its parent nodes
     *
     * @param id
     */
    private void aggregationCheck(int id) {

        int size = matcherConfiguration.getGraph().getNodes().size();
//        load the matrices for using in more than one case
        int[][] tempAdjMatrix = matcherConfiguration.getGraph().getAdjacencyMatrix();
//        during the aggregation process, a matcher can have more than on father so it becomes necessary to save more
//        than one arrayList of sim matrix
        ArrayList<Collection<EntityAlignment>> sims = new ArrayList();

        //collect the output of every parent node
        for (int i = 0; i < size; i++) {
            //if the adjacency matrix is 1 and the output sim matrix is not empty, add the matrix to the list of sims for this node
            if (tempAdjMatrix[i][id] == 1
                    && !matcherConfiguration.getGraph().getNodes().get(i).getOutputSimMatrix().isEmpty()) {
                sims.add(matcherConfiguration.getGraph().getNodes().get(i).getOutputSimMatrix());
            }
        }

//        if there are no parents, just return
        if (sims.isEmpty()){
            return;
        }

        matcherConfiguration.getGraph().getNodes().get(id).setInputSimMatrix(sims);

    }

    /**
     * check if all the father nodes of a specified node are already executed
     *
     * @param nodeId
     * @return
     */

    private synchronized boolean AreIncomingArchsExecuted(int nodeId) {

//        get the size of the nodes collection
        int size = matcherConfiguration.getGraph().getNodes().size();
//        loop on the nodes

        for (int i = 0; i < size; i++) {
//            if there is at least 1 father node set as incomplete, return incomplete
            if (adjMatrix[i][nodeId] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * build a flag on all the nodes where an arch is in real time executed
     *
     * @param id
     */
    private synchronized void setExecutingFlag(int id) {

        adjMatrix[id][id] = -1;

    }

    /**
     * method used to check if all the nodes are executed
     *
     * @return
     */
    private synchronized boolean isAdjMatrixEmpty() {

        int size = matcherConfiguration.getGraph().getNodes().size();
        for (int i = 0; i < size; i++) {
            if (adjMatrix[i][i] != -2) {
                return false;
            }
        }
        return true;
    }

    /**
     * method used to check if there is an arch that went en error during its execution
     *
     * @return
     */
    private synchronized boolean IsError() {
        int size = matcherConfiguration.getGraph().getNodes().size();
        for (int i = 0; i < size; i++) {
            if (adjMatrix[i][i] == -3) {
                return true;
            }
        }

        return false;
    }

    /**
     * save the matching configuration in an xml file
     *
     * @param filename
     * @throws IOException
     */
    public void saveConfiguration(String filename) throws IOException {
        XStream xstream = new XStream();
        FileWriter out = new FileWriter(filename);
        String xml = xstream.toXML(matcherConfiguration);
        out.write(xml);
        out.close();
    }

    /**
     * method used to load the matching eonrfiguration from an xml file
     *
     * @param filename
     * @throws IOException
     */
    public void loadConfiguration(String filename) throws IOException {
        XStream xstream = createReader();
        File xml = new File(filename);
        matcherConfiguration = (MatcherConfiguration) xstream.fromXML(xml);
        // the state matrix and the pool follow the loaded graph
        adjMatrix = matcherConfiguration.getGraph().getAdjacencyMatrix();
        pool = Executors.newFixedThreadPool(matcherConfiguration.getGraph().getNodes().size());
    }

    /**
     * Denies every type, then allows null, primitives, arrays, collections, maps, String, Date and
     * any class under the genoma package tree.
     */
    private static XStream createReader() {
        XStream xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.addPermission(ArrayTypePermission.ARRAYS);
        xstream.allowTypeHierarchy(Collection.class);
        xstream.allowTypeHierarchy(Map.class);
        xstream.allowTypes(new Class[]{String.class, Date.class});
        xstream.allowTypesByWildcard(new String[]{"it.uniroma2.art.genoma.**"});
        return xstream;
    }

    /**
     * add a line to the log
     *
     * @param text
     */
    public void addLog(String text) {
        // Appends without a separator. Appending a null string adds the text "null".
        log += text;
    }

    /**
     * save the log to a log file
     *
     * @param os the stream of the log file
     */
    public void saveLogToFile(OutputStream os) {
        for (int i = 0; i < matcherConfiguration.getGraph().getNodes().size(); i++) {
            addLog(matcherConfiguration.getGraph().getNodes().get(i).getLog());
        }
        addLog("\nTotal Time:" + getTotalTime());

        try {
            os.write(log.getBytes());
        } catch (IOException ex) {
            Logger.getLogger(Composer.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * method used to save the alignment to a file
     *
     * @param os      the OutputStream
     * @param aligmnt the alignment
     * @throws java.io.FileNotFoundException
     * @throws java.io.IOException
     */
    public void saveAlignmentToFile(OutputStream os, Collection<EntityAlignment> aligmnt) throws FileNotFoundException, IOException {
        AlignmentWriter aw = new AlignmentWriter(aligmnt, os);
        aw.write(matcherConfiguration.getOntology1().getUri(), matcherConfiguration.getOntology2().getUri(), matcherConfiguration.getOntology1().getUri(), matcherConfiguration.getOntology2().getUri());
    }

    /**
     * get the start time of the matching
     * and save to the db
     *
     * @throws java.io.IOException
     */
    private void setStartTime() throws IOException {
        startTime = System.currentTimeMillis();
        setStartDateOnDB();
    }

    /**
     * get the end time of the matching
     * and save in the db
     *
     * @throws java.io.IOException
     */
    private void setEndTime() throws IOException {
        endTime = System.currentTimeMillis();
        setEndDateOnDB();
    }

    /**
     * used in case there is no graph
     *
     * @throws java.io.IOException
     */
    private void setGraphFileToNull() throws IOException {
        AlignmentResultSet.getResult(matcherConfiguration.getAlignmentId()).setGraphFile(null);
        AlignmentResultSet.saveRepositoryToFile();
    }

    /**
     * get the total time in milliseconds
     *
     * @return
     */
    private long getTotalTimeInMs() {
        return endTime - startTime;
    }

    /**
     * get the total time in the format h:m:s.ms
     *
     * @return
     */
    private String getTotalTime() {
        long res = getTotalTimeInMs();
        double hours, minutes, seconds;
        hours = Math.floor(res / 3600000.0);
        res = res % 3600000;
        minutes = Math.floor(res / 60000.0);
        res = res % 60000;
        seconds = Math.floor(res / 1000.0);
        res = res % 1000;
        return (int) hours + ":" + (int) minutes + ":" + (int) seconds + "." + (int) res;
    }

    /**
     * save inside the database the start date
     *
     * @throws java.io.IOException
     */
    private void setStartDateOnDB() throws IOException {
        Date date = new Date();
        AlignmentResultSet.getResult(matcherConfiguration.getAlignmentId()).setStartDate(date);
        AlignmentResultSet.saveRepositoryToFile();
    }

    /**
     * save inside the database the end time
     *
     * @throws java.io.IOException
     */
    private void setEndDateOnDB() throws IOException {
        Date date = new Date();
        AlignmentResultSet.getResult(matcherConfiguration.getAlignmentId()).setEndDate(date);
        AlignmentResultSet.saveRepositoryToFile();
    }


    /**
     * Runs one node's matcher. It stores the weighted output, then updates the node's row and
     * diagonal in the shared matrix.
     */
    private class MatcherThread extends Thread {

        private MatcherNode node;

        public MatcherThread(MatcherNode mn) {
            node = mn;
        }

        /**
         * in case the base matcher doesn't throw any errors
         * build the sim matrix
         */
        @Override
        public void run() {
            Collection<EntityAlignment> SimMatrix = new ArrayList<>();
            MatcherReturn result = null;

            try {

                result = MatcherDictionary.getMatcher(node, matcherConfiguration).execute();

                //check if during the matching process an error occurred
                if (result.IsError()) {
                    throw new MatchingException(result.getErrorMessage());

                }

                if (!result.getSimMatrix().isEmpty()) {
                    for (EntityAlignment al : result.getSimMatrix()) {
                        // Each similarity is scaled by the node weight: 0.8 with weight 0.5 gives
                        // 0.4.
                        SimMatrix.add(new EntityAlignment(al.getEntity1(), al.getEntity2(), al.getRelationType(), al.getSimilarityValue() * node.getWeight()));
                    }

                }
                //set output matrix of the node with the one returned by the matcher

                node.setOutputSimMatrix(SimMatrix);

                //set the log of the node
                node.setLog(result.getLog());

                // the main thread reads the matrix under the same lock, so it sees the output
                // and log set above once it sees the node done
                synchronized (Composer.this) {
                    //mark the node as executed
                    adjMatrix[node.getId()][node.getId()] = -2;
                    //set to 0 all the outgoing edges
                    for (int i = 0; i < matcherConfiguration.getGraph().getNodes().size(); i++) {
                        if (i != node.getId()) {
                            adjMatrix[node.getId()][i] = 0;
                        }

                    }
                }


            } catch (Exception ex) {
                Logger.getLogger(Composer.class.getName()).log(Level.SEVERE, null, ex);
                this.interrupt();
                // Outgoing edges are left set, so the children of a failed node never run.
                synchronized (Composer.this) {
                    adjMatrix[node.getId()][node.getId()] = -3;
                    if (result != null) {
                        node.setLog(result.getLog());
                    }
                }
            } finally {
                try {
                    AlignmentResultSet.saveRepositoryToFile();
                } catch (IOException ex) {
                    Logger.getLogger(Composer.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
}
