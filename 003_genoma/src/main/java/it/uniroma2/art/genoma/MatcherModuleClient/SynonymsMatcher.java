/*
 * Gives two strings a score of 1 when any WordNet lexical of any camel-case part of one string
 * equals a lexical of the other, and 0 otherwise. The score is then scaled by the label weight or
 * the id weight, and the larger value is kept. The constructor parses the options first, because
 * loading the linguistic model reads settingsURL. It then loads WordNet_2.0 through a model
 * configured by an XML settings file. If either step throws a listed exception, the error is
 * recorded on result and lIntWORDNET stays null. There is no comment-based overload, so only
 * labels and ids are compared.
 */
package it.uniroma2.art.genoma.MatcherModuleClient;

import com.google.common.collect.ObjectArrays;

import it.uniroma2.art.genoma.AlignmentTools.EntityAlignment;
import it.uniroma2.art.genoma.ComposerAggregator.MatchingResource;
import it.uniroma2.art.genoma.ComposerAggregator.TripleStore;
import it.uniroma2.art.genoma.CustomExceptions.InvalidMatchingParamsException;
import it.uniroma2.art.genoma.CustomExceptions.WordNotFoundException;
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
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.codec.digest.DigestUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SynonymsMatcher extends Matcher {

  /**
   * Passed to DocumentBuilder.parse as a URI string; the option writes "-" as "@" because the
   * options are split on "-".
   */
  private String settingsURL;
  private LinguisticInterface lIntWORDNET;

  public SynonymsMatcher(MatchingResource ontology1, MatchingResource ontology2, TripleStore tripleStore,
      ArrayList<Collection<EntityAlignment>> SimMatrix, String options) {

    super(ontology1, ontology2, tripleStore, SimMatrix, options);
    matcherId = "Synonyms Matcher";
    alignmentId = DigestUtils.shaHex(this.ontology1.getUri() + this.ontology2.getUri() + matcherId);
    try {
      // On failure lIntWORDNET stays null and the result carries the error, which execute returns.
      parseOptions();
      lIntWORDNET = InitLinguisticModel();
    } catch (InvalidMatchingParamsException | ParserConfigurationException | SAXException | IOException | PMInitializationException
        | LingModelReadException | LinguisticInterfaceLoadException e) {
      e.printStackTrace();
      result.setError();
      result.setErrorMessage(matcherId + ": " + e);
      result.addLog("Error: " + e);
    }

  }

  @Override
  protected double similarityFunction(String l1, String l2, String n1, String n2) {
    // Each synonymy score is 0 or 1, so the result is 0, labelWeight, idWeight or the larger of
    // the two weights.
    return Math.max(synonymySimilarity(l1, l2, lIntWORDNET) * labelWeight,
        synonymySimilarity(n1, n2, lIntWORDNET) * idWeight);
  }

  @Override
  protected double similarityFunction(String n1, String n2) {
    return synonymySimilarity(n1, n2, lIntWORDNET) * idWeight;
  }

  @Override
  protected void parseOptions() throws InvalidMatchingParamsException {

    // Tokens are tested with contains, in a fixed order, so a token holding "settings" is never
    // read as a weight. The superclass parsing is not called here, so commentWeight is neither
    // read nor required.
    String[] tmp = options.split("-");

    for (String element : tmp) {
      if (element.contains("settings")) {
        // "settings:C:/a@b/s.xml" yields "C:/a-b/s.xml".
        settingsURL = element
            .substring(element.lastIndexOf("settings:") + "settings:".length(), element.length())
            .replace("@", "-");
      } else if (element.contains("iw")) {
        idWeight = Double.parseDouble(
            element.substring(element.lastIndexOf("iw:") + "iw:".length(), element.length()).trim());
      } else if (element.contains("lw")) {
        labelWeight = Double.parseDouble(
            element.substring(element.lastIndexOf("lw:") + "lw:".length(), element.length()).trim());
      } else if (element.contains("incI")) {
        inclInstances = true;
      } else if (element.contains("incE")) {
        inclExt = true;
      }
    }

    if (idWeight == -1)
      throw new InvalidMatchingParamsException("No id Weight Value");
    if (labelWeight == -1)
      throw new InvalidMatchingParamsException("No Label Weight Found");
    if (settingsURL == null)
      throw new InvalidMatchingParamsException("No -settings parameter detected.");

  }

  private LinguisticInterface InitLinguisticModel()
      throws ParserConfigurationException, SAXException, IOException, PMInitializationException,
      LingModelReadException, LinguisticInterfaceLoadException {

    File oSGiDir = null;
    String rootBundleDir = "";
    File configFile = null;

    DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
    // do not resolve external entities from the settings document
    dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    dbFactory.setXIncludeAware(false);
    dbFactory.setExpandEntityReferences(false);
    DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
    Document doc = dBuilder.parse(settingsURL);
    // Only the first LingResources element is read, along with the first oSGiDir, rootBundleDir
    // and configFile inside it. A missing element makes item(0) null, and the resulting
    // NullPointerException is not among the exceptions the constructor catches.
    NodeList nList = doc.getElementsByTagName("LingResources");
    Node nNode = nList.item(0);

    if (nNode.getNodeType() == Node.ELEMENT_NODE) {
      Element eElement = (Element) nNode;
      oSGiDir = new File(eElement.getElementsByTagName("oSGiDir").item(0).getTextContent());
      rootBundleDir = eElement.getElementsByTagName("rootBundleDir").item(0).getTextContent();
      configFile = new File(eElement.getElementsByTagName("configFile").item(0).getTextContent());

    }

    LingModel lm = LingModelFactory.initializeLingModel(oSGiDir, rootBundleDir, false, configFile);

    System.out.println("\n*****************************************");
    System.out.println("Test di WORDNET WordNet_2.0");
    System.out.println("******************************************\n");
    // The configured model must define a resource named "WordNet_2.0", and initialize must run
    // before any lookup.
    LinguisticResource lResWORDNET = lm.getLinguisticResource("WordNet_2.0");

    LinguisticInterface lIntWORDNET = lResWORDNET.loadLinguisticInterface();
    lIntWORDNET.initialize();

    return lIntWORDNET;

  }

  private String[] getAllSynonyms(String s, LinguisticInterface lIntWORDNET) {
    try {
      String[] Synonyms = null;

      // Assumes the loaded interface implements ConceptualizedLR; a null result is turned into
      // WordNotFoundException, which is logged and then reported as null.
      Collection<SemanticIndex> resultsWordnet = ((ConceptualizedLR) lIntWORDNET)
          .getConcepts(new SearchWord(s));
      if (resultsWordnet == null)
        throw new WordNotFoundException("The Word:" + s + "is not present in WORDNET");

      // Collects the lexicals of every concept found, keeping duplicates; an empty concept
      // collection leaves Synonyms null.
      for (SemanticIndex conceptWordnet : resultsWordnet) {
        if (Synonyms != null) {
          Synonyms = ObjectArrays.concat(Synonyms,
              ((ConceptualizedLR) lIntWORDNET).getConceptLexicals(conceptWordnet), String.class);
        } else
          Synonyms = ((ConceptualizedLR) lIntWORDNET).getConceptLexicals(conceptWordnet);
      }
      return Synonyms;

    } catch (WordNotFoundException ex) {
      Logger.getLogger(SynonymsMatcher.class.getName()).log(Level.SEVERE, null, ex);
      return null;
    }
  }

  private String[] getAllSynonymsOfCompoundWords(String s, LinguisticInterface lIntWORDNET) {

    // The zero-width lookahead splits before each uppercase letter and keeps it, so
    // "hasAuthorName" becomes "has", "Author" and "Name"; the parts are not lowercased.
    String[] r = s.split("(?=\\p{Lu})");

    String[] AllSynonyms = null;

    for (String r1 : r) {

      String[] tempSynonyms = getAllSynonyms(r1, lIntWORDNET);

      // While no part has produced synonyms, the array comes from a fresh lookup of the current
      // part; after that, parts that return null are skipped. The result is null only if no part
      // is found.
      if ((AllSynonyms != null) && (tempSynonyms != null)) {
        AllSynonyms = ObjectArrays.concat(AllSynonyms, tempSynonyms, String.class);
      } else if (AllSynonyms == null) {
        AllSynonyms = getAllSynonyms(r1, lIntWORDNET);
      }
    }

    return AllSynonyms;
  }

  private double synonymySimilarity(String s1, String s2, LinguisticInterface lIntWORDNET) {
    String[] s1Synonyms = getAllSynonymsOfCompoundWords(s1, lIntWORDNET);
    String[] s2Synonyms = getAllSynonymsOfCompoundWords(s2, lIntWORDNET);

    // Matches are case-sensitive, and the first equal pair returns 1 at once; if either side has
    // no synonyms, the score is 0.
    if ((s1Synonyms != null) && (s2Synonyms != null)) {
      for (String x : s1Synonyms)
        for (String y : s2Synonyms)

          if (x.equals(y)) {
            return 1;
          }
    }

    return 0;

  }

}
