/*
 * Scores entity pairs by how much the WordNet synonym sets of their names and labels overlap. The
 * constructor parses the option string and then loads WordNet from the settings XML it names. Any
 * failure there is recorded in the result rather than thrown. Each score splits a string at
 * upper-case letters and gathers the lexicals of every WordNet concept of each piece. It then
 * returns shared distinct synonyms divided by the size of their union, weighted per test.
 */
package it.uniroma2.art.genoma.MatcherModuleClient;

import com.google.common.collect.ObjectArrays;

import it.uniroma2.art.genoma.AlignmentTools.EntityAlignment;
import it.uniroma2.art.genoma.ComposerAggregator.MatchingResource;
import it.uniroma2.art.genoma.ComposerAggregator.TripleStore;
import it.uniroma2.art.genoma.CustomExceptions.InvalidMatchingParamsException;
import it.uniroma2.art.lw.exceptions.LingModelReadException;
import it.uniroma2.art.lw.exceptions.LinguisticInterfaceLoadException;
import it.uniroma2.art.lw.exceptions.PMInitializationException;
import it.uniroma2.art.lw.model.LingModel;
import it.uniroma2.art.lw.model.LingModelFactory;
import it.uniroma2.art.lw.model.LinguisticResource;
import it.uniroma2.art.lw.model.objects.ConceptualizedLR;
import it.uniroma2.art.lw.model.objects.LinguisticInterface;
import it.uniroma2.art.lw.model.objects.SearchWord;
import it.uniroma2.art.lw.model.objects.SemanticIndex;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.codec.digest.DigestUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/*
 * Options (separated by '-'):
 *   settings:<URL of the linguistic resources settings file, '@' stands for '-'>
 *   iw:<weight of the id cosynonymy test>
 *   lw:<weight of the label cosynonymy test>
 *   incI  include instances
 *   incE  include external entities
 */
public class CosynonymsMatcher extends Matcher{
    /**
     * URL of the linguistic resources settings XML, taken from the settings option.
     */
    private String settingsURL;
    /**
     * WordNet interface used by every similarity call; it stays null if initialization failed.
     */
    private LinguisticInterface lIntWORDNET;

    public CosynonymsMatcher(MatchingResource ontology1, MatchingResource ontology2, TripleStore tripleStore, ArrayList<Collection<EntityAlignment>> SimMatrix, String options) {
        super(ontology1, ontology2, tripleStore, SimMatrix, options);
        this.matcherId="Cosynonyms Matcher";
        // The id hashes both resource URIs plus the fixed matcher id, so the same ontology pair
        // always gets the same id.
        this.alignmentId= DigestUtils.shaHex(this.ontology1.getUri()+this.ontology2.getUri()+this.matcherId);

        try {
            // Options must be parsed first because InitLinguisticModel reads settingsURL.
            parseOptions();
            lIntWORDNET = InitLinguisticModel();
        } catch (InvalidMatchingParamsException | ParserConfigurationException | SAXException | IOException | PMInitializationException | LingModelReadException | LinguisticInterfaceLoadException e) {
            e.printStackTrace();
            // Errors are not rethrown: the object is still built, with the error flag and message
            // set on the result.
            result.setError();
            result.setErrorMessage(matcherId + ": " + e);
            result.addLog("Error: " + e);
        }
    }

    @Override
    protected void parseOptions() throws InvalidMatchingParamsException {
        String[] tmp = options.split("-");
        for(String element : tmp){
            // Tokens are matched by substring in this order, and the first test that matches wins.
            // A settings URL containing "lw" is therefore still read as settings.
            if(element.contains("settings")){
                this.settingsURL = element.substring(element.lastIndexOf("settings:")+"settings:".length(),element.length()).replace("@","-");
            }
            else if(element.contains("iw")){
                idWeight = Double.parseDouble(element.substring(element.lastIndexOf("iw:")+"iw:".length(),element.length()).trim());
            }
            else if(element.contains("lw")){
                labelWeight = Double.parseDouble(element.substring(element.lastIndexOf("lw:")+"lw:".length(),element.length()).trim());
            }
            else if(element.contains("incI")){
                inclInstances=true;
            }
            else if(element.contains("incE")){
                inclExt=true;
            }
        }
        // A weight still equal to -1 is treated as not supplied; all three of iw, lw and settings
        // are mandatory.
        if(idWeight == -1)
            throw new InvalidMatchingParamsException("No id Weight Value");
        if(labelWeight == -1)
            throw new InvalidMatchingParamsException("No Label Weight Found");
        if(settingsURL== null)
            throw new InvalidMatchingParamsException("No -settings parameter detected.");
    }


    @Override
    protected double similarityFunction(String l1, String l2, String n1, String n2){
        // Takes the larger of the two weighted scores. With a label score of 0.5 and lw 0.8 (0.4)
        // against an id score of 0.25 and iw 1.0 (0.25), the result is 0.4.
        return Math.max(   cosynonymySimilarity(l1,l2,lIntWORDNET)  *  labelWeight,
                                     cosynonymySimilarity(n1,n2,lIntWORDNET)  *  idWeight);
    }

    @Override
    protected double similarityFunction(String n1, String n2){
        // Used when only ids are available, so only the id weight applies.
        return cosynonymySimilarity(n1,n2,lIntWORDNET)  *  idWeight;
    }


    private LinguisticInterface InitLinguisticModel() throws ParserConfigurationException, SAXException, IOException, PMInitializationException, LingModelReadException, LinguisticInterfaceLoadException {
        // create a new WordNet linguistic interface and initialize all paths
        File oSGiDir = null;
        String rootBundleDir = "";
        File configFile = null;

        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        // do not resolve external entities of the settings document
        dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbFactory.setExpandEntityReferences(false);
        DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
        Document doc = dBuilder.parse(this.settingsURL);
        NodeList nList = doc.getElementsByTagName("LingResources");

        // Only the first LingResources element is read. With none present, item(0) is null and
        // getNodeType throws a NullPointerException.
        Node nNode = nList.item(0);

        if (nNode.getNodeType() == Node.ELEMENT_NODE) {
            Element eElement = (Element) nNode;
            // Each of oSGiDir, rootBundleDir and configFile must appear inside LingResources, or
            // item(0) is null and getTextContent fails.
            oSGiDir = new File(eElement.getElementsByTagName("oSGiDir").item(0).getTextContent());
            rootBundleDir = eElement.getElementsByTagName("rootBundleDir").item(0).getTextContent();
            configFile = new File(eElement.getElementsByTagName("configFile").item(0).getTextContent());
        }
        // initialize linguistic model
        LingModel lm = LingModelFactory.initializeLingModel(oSGiDir, rootBundleDir, false, configFile);

        /* TEST JWNL INTEGRATION */
        System.out.println("\n*****************************************");
        System.out.println("Test di WORDNET WordNet_2.0");
        System.out.println("******************************************\n");
        // The configuration must define a resource named "WordNet_2.0"; the interface has to be
        // initialized before any lookup.
        LinguisticResource lResWORDNET = lm.getLinguisticResource("WordNet_2.0");
        LinguisticInterface lIntWORDNET =  lResWORDNET.loadLinguisticInterface();
        lIntWORDNET.initialize();

        return lIntWORDNET;
    }

    /**
     * Returns null, not an empty array, when the word has no concept. Otherwise it concatenates
     * the lexicals of every concept (sense), duplicates included; these are removed later by sets.
     */
    private String[] getAllSynonyms(String s,LinguisticInterface lIntWORDNET){
        System.out.println("\n\tSearched \"" + s + "\" on WordNet:");
        String[] Synonyms = null;

        // get concepts that correspond to the searched word
        Collection<SemanticIndex> resultsWordnet = ((ConceptualizedLR) lIntWORDNET).getConcepts(new SearchWord(s));
        for (SemanticIndex conceptWordnet : resultsWordnet) {
            if (Synonyms != null)
                Synonyms = ObjectArrays.concat(Synonyms, ((ConceptualizedLR) lIntWORDNET).getConceptLexicals(conceptWordnet), String.class);
            else
                Synonyms = ((ConceptualizedLR) lIntWORDNET).getConceptLexicals(conceptWordnet);
        }
        return Synonyms;
    }

    private String[] getAllSynonymsOfCompoundWords(String s, LinguisticInterface lIntWORDNET){
        // split camel-case compound words at each upper-case letter
        String[] r = s.split("(?=\\p{Lu})");
        String[] tempSynonyms;
        String[] AllSynonyms = null;
        for(String word : r){
            tempSynonyms = getAllSynonyms(word,lIntWORDNET);
            // A piece with no synonyms is skipped once something has been collected. While nothing
            // is collected yet, the piece's lookup becomes the start, so the result is null only
            // if every piece had no concept.
            if(AllSynonyms != null && tempSynonyms != null){
                AllSynonyms = ObjectArrays.concat(AllSynonyms, tempSynonyms, String.class);
            }
            else if(AllSynonyms == null) {
                AllSynonyms = getAllSynonyms(word,lIntWORDNET);
            }
        }
        return AllSynonyms;
    }

    private double cosynonymySimilarity(String s1,String s2, LinguisticInterface lIntWORDNET){
        String[] s1Synonyms = getAllSynonymsOfCompoundWords(s1,lIntWORDNET);
        String[] s2Synonyms = getAllSynonymsOfCompoundWords(s2,lIntWORDNET);

        // If either side has no synonyms at all, the pair scores 0.
        if(s1Synonyms == null || s2Synonyms == null)
            return 0.0;
        else {

            // Sets remove duplicates coming from multiple senses or pieces, so each synonym counts
            // once.
            Set<String> distinctS1 = new HashSet<String>(Arrays.asList(s1Synonyms));
            Set<String> distinctS2 = new HashSet<String>(Arrays.asList(s2Synonyms));

            Iterator<String> itS1 = distinctS1.iterator();
            Iterator<String> itS2;

            // totalSynonyms starts as |S1|+|S2| and loses one per shared string, ending at the
            // union size; the result is the Jaccard ratio in [0, 1]. For S1={car, auto, machine}
            // and S2={auto, car, automobile, motorcar}: 2 shared, 7-2=5, giving 0.4.
            double commonSynonyms = 0;
            double totalSynonyms = distinctS1.size()+distinctS2.size();
            String temp1, temp2;

            while(itS1.hasNext()){
                temp1 = itS1.next();
                itS2 = distinctS2.iterator();
                while (itS2.hasNext()){
                    temp2 = itS2.next();
                    if(temp1.equals(temp2)){
                        commonSynonyms ++;
                        totalSynonyms --;
                    }

                }
            }
            return commonSynonyms/totalSynonyms;
        }
    }


}
