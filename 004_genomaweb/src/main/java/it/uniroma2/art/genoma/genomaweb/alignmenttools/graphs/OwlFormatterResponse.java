/*
 * Wraps a result as a type tag plus untyped content; propsComparator, for example, stores a Triple
 * under the type "propertyComparisonResponse".
 */
package it.uniroma2.art.genoma.genomaweb.alignmenttools.graphs;

public class OwlFormatterResponse {

    private String type;
    private Object element;

    public Object getContent(){
        return element;
    }
    
    public void setContent(Object element){
        this.element=element;
    }
    
    public String getType(){
        return type;
    }
    public void setType(String type){
        this.type=type;
    }
}
