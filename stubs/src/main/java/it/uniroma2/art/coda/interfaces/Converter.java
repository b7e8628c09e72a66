// Stand-in for the maker's API (no registry serves it): the type every converter service is published under.
package it.uniroma2.art.coda.interfaces;

/**
 * Marker of a converter; the methods a converter offers are declared by its contract interfaces,
 * which extend this one.
 */
public interface Converter {
}
