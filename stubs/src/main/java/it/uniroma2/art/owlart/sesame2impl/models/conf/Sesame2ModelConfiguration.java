// Stand-in for the maker's OWL ART API (no registry serves it): the configurations of Sesame 2 models.
package it.uniroma2.art.owlart.sesame2impl.models.conf;

public abstract class Sesame2ModelConfiguration {
}
