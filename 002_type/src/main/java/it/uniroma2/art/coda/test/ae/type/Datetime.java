package it.uniroma2.art.coda.test.ae.type;

import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.JCasRegistry;
import org.apache.uima.jcas.cas.TOP_Type;
import org.apache.uima.jcas.tcas.Annotation;

/**
 * A datetime expression
 * @generated */
public class Datetime extends Annotation {
  /** @generated
   * @ordered 
   */
  @SuppressWarnings ("hiding")
  public final static int typeIndexID = JCasRegistry.register(Datetime.class);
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
  protected Datetime() {/* intentionally empty block */}
    
  /** Internal - constructor used by generator 
   * @generated */
  public Datetime(int addr, TOP_Type type) {
    super(addr, type);
    readObject();
  }
  
  /** @generated */
  public Datetime(JCas jcas) {
    super(jcas);
    readObject();   
  } 

  /** @generated */
  public Datetime(JCas jcas, int begin, int end) {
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
  //* Feature: value

  /** getter for value - gets 
   * @generated
   * @return value of the feature 
   */
  public String getValue() {
    if (Datetime_Type.featOkTst && ((Datetime_Type)jcasType).casFeat_value == null)
      jcasType.jcas.throwFeatMissing("value", "it.uniroma2.art.coda.test.ae.type.Datetime");
    return jcasType.ll_cas.ll_getStringValue(addr, ((Datetime_Type)jcasType).casFeatCode_value);}
    
  /** setter for value - sets  
   * @generated
   * @param v value to set into the feature 
   */
  public void setValue(String v) {
    if (Datetime_Type.featOkTst && ((Datetime_Type)jcasType).casFeat_value == null)
      jcasType.jcas.throwFeatMissing("value", "it.uniroma2.art.coda.test.ae.type.Datetime");
    jcasType.ll_cas.ll_setStringValue(addr, ((Datetime_Type)jcasType).casFeatCode_value, v);}    
  }
