/*
 * Scores two literal labels 1 when the strings are exactly equal and 0 otherwise; getSimilarity
 * applies this to the labels of two resources, and ExternalMatch calls the static form directly.
 */
package it.uniroma2.art.genoma.MatcherModuleClient.gmo;

import it.uniroma2.art.genoma.AlignmentTools.OntoResource;

public class DataLiteralSim {
	
	public DataLiteralSim() {
		
	}

	public double getSimilarity(OntoResource resource1, OntoResource resource2) {
		return getDataLiteralSim(resource1.getLabel(), resource2.getLabel());
	}
    
	public static double getDataLiteralSim(String label1, String label2) {
		if (label1.equals(label2)) {
			return 1;
		} else {
			return 0;
		}
	}

}
