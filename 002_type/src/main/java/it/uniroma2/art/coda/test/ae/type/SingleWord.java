package it.uniroma2.art.coda.test.ae.type;

import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.JCasRegistry;
import org.apache.uima.jcas.cas.TOP_Type;
import org.apache.uima.jcas.tcas.Annotation;

/** @generated */
public class SingleWord extends Annotation {
  /** @generated
   * @ordered 
   */
  @SuppressWarnings ("hiding")
  public final static int typeIndexID = JCasRegistry.register(SingleWord.class);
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
  protected SingleWord() {/* intentionally empty block */}
    
  /** Internal - constructor used by generator 
   * @generated */
  public SingleWord(int addr, TOP_Type type) {
    super(addr, type);
    readObject();
  }
  
  /** @generated */
  public SingleWord(JCas jcas) {
    super(jcas);
    readObject();   
  } 

  /** @generated */
  public SingleWord(JCas jcas, int begin, int end) {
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
  //* Feature: word

  /** getter for word - gets 
   * @generated
   * @return value of the feature 
   */
  public String getWord() {
    if (SingleWord_Type.featOkTst && ((SingleWord_Type)jcasType).casFeat_word == null)
      jcasType.jcas.throwFeatMissing("word", "it.uniroma2.art.coda.test.ae.type.SingleWord");
    return jcasType.ll_cas.ll_getStringValue(addr, ((SingleWord_Type)jcasType).casFeatCode_word);}
    
  /** setter for word - sets  
   * @generated
   * @param v value to set into the feature 
   */
  public void setWord(String v) {
    if (SingleWord_Type.featOkTst && ((SingleWord_Type)jcasType).casFeat_word == null)
      jcasType.jcas.throwFeatMissing("word", "it.uniroma2.art.coda.test.ae.type.SingleWord");
    jcasType.ll_cas.ll_setStringValue(addr, ((SingleWord_Type)jcasType).casFeatCode_word, v);}    
  }
