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

/** @generated */
public class People_Type extends Annotation_Type {
  /** @generated 
   * @return the generator for this type
   */
  @Override
  protected FSGenerator getFSGenerator() {return fsGenerator;}
  /** @generated */
  private final FSGenerator fsGenerator = 
    new FSGenerator() {
      public FeatureStructure createFS(int addr, CASImpl cas) {
  			 if (People_Type.this.useExistingInstance) {
  			   // Return eq fs instance if already created
  		     FeatureStructure fs = People_Type.this.jcas.getJfsFromCaddr(addr);
  		     if (null == fs) {
  		       fs = new People(addr, People_Type.this);
  			   People_Type.this.jcas.putJfsFromCaddr(addr, fs);
  			   return fs;
  		     }
  		     return fs;
        } else return new People(addr, People_Type.this);
  	  }
    };
  /** @generated */
  @SuppressWarnings ("hiding")
  public final static int typeIndexID = People.typeIndexID;
  /** @generated 
     @modifiable */
  @SuppressWarnings ("hiding")
  public final static boolean featOkTst = JCasRegistry.getFeatOkTst("it.uniroma2.art.coda.test.ae.type.People");
 
  /** @generated */
  final Feature casFeat_personList;
  /** @generated */
  final int     casFeatCode_personList;
  /** @generated */ 
  public int getPersonList(int addr) {
        if (featOkTst && casFeat_personList == null)
      jcas.throwFeatMissing("personList", "it.uniroma2.art.coda.test.ae.type.People");
    return ll_cas.ll_getRefValue(addr, casFeatCode_personList);
  }
  /** @generated */    
  public void setPersonList(int addr, int v) {
        if (featOkTst && casFeat_personList == null)
      jcas.throwFeatMissing("personList", "it.uniroma2.art.coda.test.ae.type.People");
    ll_cas.ll_setRefValue(addr, casFeatCode_personList, v);}
    
   /** @generated */
  final Feature casFeat_number;
  /** @generated */
  final int     casFeatCode_number;
  /** @generated */ 
  public int getNumber(int addr) {
        if (featOkTst && casFeat_number == null)
      jcas.throwFeatMissing("number", "it.uniroma2.art.coda.test.ae.type.People");
    return ll_cas.ll_getIntValue(addr, casFeatCode_number);
  }
  /** @generated */    
  public void setNumber(int addr, int v) {
        if (featOkTst && casFeat_number == null)
      jcas.throwFeatMissing("number", "it.uniroma2.art.coda.test.ae.type.People");
    ll_cas.ll_setIntValue(addr, casFeatCode_number, v);}
    
  
 
  /** initialize variables to correspond with Cas Type and Features
	 * @generated
	 * @param jcas JCas
	 * @param casType Type 
	 */
  public People_Type(JCas jcas, Type casType) {
    super(jcas, casType);
    casImpl.getFSClassRegistry().addGeneratorForType((TypeImpl)this.casType, getFSGenerator());

 
    casFeat_personList = jcas.getRequiredFeatureDE(casType, "personList", "uima.cas.FSList", featOkTst);
    casFeatCode_personList  = (null == casFeat_personList) ? JCas.INVALID_FEATURE_CODE : ((FeatureImpl)casFeat_personList).getCode();

 
    casFeat_number = jcas.getRequiredFeatureDE(casType, "number", "uima.cas.Integer", featOkTst);
    casFeatCode_number  = (null == casFeat_number) ? JCas.INVALID_FEATURE_CODE : ((FeatureImpl)casFeat_number).getCode();

  }
}
