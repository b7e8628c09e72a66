/*
 * Stores three values of independent types, each paired with a string label in its own Pair.
 */
package it.uniroma2.art.genoma.genomaweb.utils;

public class Triple<E1,E2,E3> {
    Pair<String,E1> first;
    Pair<String,E2> second;
    Pair<String,E3> third;
    
    public Triple(String firstLabel,E1 e1,String secondLabel,E2 e2,String thirdLabel,E3 e3){
        first=new Pair<>(firstLabel, e1);
        second=new Pair<>(secondLabel, e2);
        third=new Pair<>(thirdLabel, e3);
    }
            
    /**
     * Gives all three values the same fixed label "$defaultLabelName$", so the labels cannot tell
     * them apart.
     */
    public Triple(E1 e1,E2 e2,E3 e3){
        first=new Pair<>("$defaultLabelName$", e1);
        second=new Pair<>("$defaultLabelName$", e2);
        third=new Pair<>("$defaultLabelName$", e3);
    }
    
    public Triple(){
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
