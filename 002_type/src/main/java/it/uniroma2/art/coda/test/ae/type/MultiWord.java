package it.uniroma2.art.coda.test.ae.type;

import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.JCasRegistry;
import org.apache.uima.jcas.cas.TOP_Type;
import org.apache.uima.jcas.tcas.Annotation;

/** Multiword expression
 * @generated */
public class MultiWord extends Annotation {
  /** @generated
   * @ordered 
   */
  @SuppressWarnings ("hiding")
  public final static int typeIndexID = JCasRegistry.register(MultiWord.class);
  /** @generated
   * @ordered 
   */
  @SuppressWarnings ("hiding")
  public final static int type = typeIndexID;
  /** @generated
   * @return index of the type  
   */
  @Override
  public              int getTypeIndexID() {return typeIndexID;}
 
  /** Never called.  Disable default constructor
   * @generated */
  protected MultiWord() {/* intentionally empty block */}
    
  /** Internal - constructor used by generator 
   * @generated */
  public MultiWord(int addr, TOP_Type type) {
    super(addr, type);
    readObject();
  }
  
  /** @generated */
  public MultiWord(JCas jcas) {
    super(jcas);
    readObject();   
  } 

  /** @generated */
  public MultiWord(JCas jcas, int begin, int end) {
    super(jcas);
    setBegin(begin);
    setEnd(end);
    readObject();
  }   

  /** <!-- begin-user-doc --> <!-- end-user-doc -->
  * @generated
  */
  private void readObject() {/*default - does nothing empty block */}
     
 
    
  //*--------------*
  //* Feature: firstWord

  /** getter for firstWord - gets 
   * @generated
   * @return value of the feature 
   */
  public String getFirstWord() {
    if (MultiWord_Type.featOkTst && ((MultiWord_Type)jcasType).casFeat_firstWord == null)
      jcasType.jcas.throwFeatMissing("firstWord", "it.uniroma2.art.coda.test.ae.type.MultiWord");
    return jcasType.ll_cas.ll_getStringValue(addr, ((MultiWord_Type)jcasType).casFeatCode_firstWord);}
    
  /** setter for firstWord - sets  
   * @generated
   * @param v value to set into the feature 
   */
  public void setFirstWord(String v) {
    if (MultiWord_Type.featOkTst && ((MultiWord_Type)jcasType).casFeat_firstWord == null)
      jcasType.jcas.throwFeatMissing("firstWord", "it.uniroma2.art.coda.test.ae.type.MultiWord");
    jcasType.ll_cas.ll_setStringValue(addr, ((MultiWord_Type)jcasType).casFeatCode_firstWord, v);}    
}
