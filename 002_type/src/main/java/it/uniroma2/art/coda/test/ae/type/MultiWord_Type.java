package it.uniroma2.art.coda.test.ae.type;

import org.apache.uima.cas.Feature;
import org.apache.uima.cas.FeatureStructure;
import org.apache.uima.cas.Type;
import org.apache.uima.cas.impl.CASImpl;
import org.apache.uima.cas.impl.FSGenerator;
import org.apache.uima.cas.impl.FeatureImpl;
import org.apache.uima.cas.impl.TypeImpl;
import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.JCasRegistry;
import org.apache.uima.jcas.tcas.Annotation_Type;

/** Multiword expression
 * @generated */
public class MultiWord_Type extends Annotation_Type {
  /** @generated 
   * @return the generator for this type
   */
  @Override
  protected FSGenerator getFSGenerator() {return fsGenerator;}
  /** @generated */
  private final FSGenerator fsGenerator = 
    new FSGenerator() {
      public FeatureStructure createFS(int addr, CASImpl cas) {
  			 if (MultiWord_Type.this.useExistingInstance) {
  			   // Return eq fs instance if already created
  		     FeatureStructure fs = MultiWord_Type.this.jcas.getJfsFromCaddr(addr);
  		     if (null == fs) {
  		       fs = new MultiWord(addr, MultiWord_Type.this);
  			   MultiWord_Type.this.jcas.putJfsFromCaddr(addr, fs);
  			   return fs;
  		     }
  		     return fs;
        } else return new MultiWord(addr, MultiWord_Type.this);
  	  }
    };
  /** @generated */
  @SuppressWarnings ("hiding")
  public final static int typeIndexID = MultiWord.typeIndexID;
  /** @generated 
     @modifiable */
  @SuppressWarnings ("hiding")
  public final static boolean featOkTst = JCasRegistry.getFeatOkTst("it.uniroma2.art.coda.test.ae.type.MultiWord");
 
  /** @generated */
  final Feature casFeat_firstWord;
  /** @generated */
  final int     casFeatCode_firstWord;
  /** @generated */ 
  public String getFirstWord(int addr) {
        if (featOkTst && casFeat_firstWord == null)
      jcas.throwFeatMissing("firstWord", "it.uniroma2.art.coda.test.ae.type.MultiWord");
    return ll_cas.ll_getStringValue(addr, casFeatCode_firstWord);
  }
  /** @generated */    
  public void setFirstWord(int addr, String v) {
        if (featOkTst && casFeat_firstWord == null)
      jcas.throwFeatMissing("firstWord", "it.uniroma2.art.coda.test.ae.type.MultiWord");
    ll_cas.ll_setStringValue(addr, casFeatCode_firstWord, v);}
    
  
 
  /** initialize variables to correspond with Cas Type and Features
	 * @generated
	 * @param jcas JCas
	 * @param casType Type 
	 */
  public MultiWord_Type(JCas jcas, Type casType) {
    super(jcas, casType);
    casImpl.getFSClassRegistry().addGeneratorForType((TypeImpl)this.casType, getFSGenerator());

 
    casFeat_firstWord = jcas.getRequiredFeatureDE(casType, "firstWord", "uima.cas.String", featOkTst);
    casFeatCode_firstWord  = (null == casFeat_firstWord) ? JCas.INVALID_FEATURE_CODE : ((FeatureImpl)casFeat_firstWord).getCode();

  }
}
