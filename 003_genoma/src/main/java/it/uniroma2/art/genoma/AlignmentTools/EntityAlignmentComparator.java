/*
 * Orders alignments by their hashed ids, so the sort follows the SHA-1 hex strings rather than the
 * URIs.
 */
package it.uniroma2.art.genoma.AlignmentTools;

import java.util.Comparator;

public class EntityAlignmentComparator implements Comparator<EntityAlignment> {
	
	@Override
	public int compare(EntityAlignment o1, EntityAlignment o2) {
		return o1.getAlignmentId().compareTo(o2.getAlignmentId());
	}	
}
