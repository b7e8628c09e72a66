/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package it.uniroma2.art.genoma.genomaweb.utils;

public class RelationsList{
    
}
