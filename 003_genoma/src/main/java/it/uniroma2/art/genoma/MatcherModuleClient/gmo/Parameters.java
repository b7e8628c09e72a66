package it.uniroma2.art.genoma.MatcherModuleClient.gmo;

/**
 * These public statics are shared globally; changing a non-final one affects every later run.
 */
public class Parameters {
	
	/** whether to match predefined instances, default is not*/
	public static boolean inclInstMatch = false;
	/** number of times the similarity algorithm iterates*/
	public static int iterTimes = 12;
	/**difference value between two iterations for convergence*/
	public static double convergence = 0.00000001;
	/** threshold of node matching*/
	public static final double threshold = 0.0;
	
}
