// Stand-in for the maker's OWL ART API (no registry serves it): tells whether two models hold the same data.
package it.uniroma2.art.owlart.utilites.transform;

import it.uniroma2.art.owlart.models.RDFModel;

public interface ModelComparator {

	boolean equals(RDFModel firstModel, RDFModel secondModel) throws Exception;
}
