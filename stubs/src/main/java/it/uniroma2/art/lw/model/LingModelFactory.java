// Stand-in for the maker's linguistic-resource API (no registry serves it): reads the resource list.
package it.uniroma2.art.lw.model;

import it.uniroma2.art.lw.exceptions.LingModelReadException;
import it.uniroma2.art.lw.exceptions.PMInitializationException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class LingModelFactory {

	/**
	 * configFile is a properties file naming each linguistic resource with the extjwnl resource
	 * properties of its dictionary (e.g. WordNet_2.0=/net/sf/extjwnl/data/wordnet/wn31/res_properties.xml).
	 * The bundle folders and the flag are not used by this stand-in.
	 */
	public static LingModel initializeLingModel(File oSGiDir, String rootBundleDir, boolean flag, File configFile)
			throws PMInitializationException, LingModelReadException {
		Properties resources = new Properties();
		try (InputStream in = new FileInputStream(configFile)) {
			resources.load(in);
		} catch (IOException e) {
			throw new LingModelReadException("cannot read " + configFile, e);
		}
		return new LingModel(resources);
	}
}
