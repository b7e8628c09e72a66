package it.uniroma2.art.coda.test.ae.type;

import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.JCasRegistry;
import org.apache.uima.jcas.cas.FSList;
import org.apache.uima.jcas.cas.TOP_Type;
import org.apache.uima.jcas.tcas.Annotation;

/** @generated */
public class People extends Annotation {
  /** @generated
   * @ordered 
   */
  @SuppressWarnings ("hiding")
  public final static int typeIndexID = JCasRegistry.register(People.class);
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
  protected People() {/* intentionally empty block */}
    
  /** Internal - constructor used by generator 
   * @generated */
  public People(int addr, TOP_Type type) {
    super(addr, type);
    readObject();
  }
  
  /** @generated */
  public People(JCas jcas) {
    super(jcas);
    readObject();   
  } 

  /** @generated */
  public People(JCas jcas, int begin, int end) {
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
  //* Feature: personList

  /** getter for personList - gets 
   * @generated
   * @return value of the feature 
   */
  public FSList getPersonList() {
    if (People_Type.featOkTst && ((People_Type)jcasType).casFeat_personList == null)
      jcasType.jcas.throwFeatMissing("personList", "it.uniroma2.art.coda.test.ae.type.People");
    return (FSList)(jcasType.ll_cas.ll_getFSForRef(jcasType.ll_cas.ll_getRefValue(addr, ((People_Type)jcasType).casFeatCode_personList)));}
    
  /** setter for personList - sets  
   * @generated
   * @param v value to set into the feature 
   */
  public void setPersonList(FSList v) {
    if (People_Type.featOkTst && ((People_Type)jcasType).casFeat_personList == null)
      jcasType.jcas.throwFeatMissing("personList", "it.uniroma2.art.coda.test.ae.type.People");
    jcasType.ll_cas.ll_setRefValue(addr, ((People_Type)jcasType).casFeatCode_personList, jcasType.ll_cas.ll_getFSRef(v));}    
   
    
  //*--------------*
  //* Feature: number

  /** getter for number - gets 
   * @generated
   * @return value of the feature 
   */
  public int getNumber() {
    if (People_Type.featOkTst && ((People_Type)jcasType).casFeat_number == null)
      jcasType.jcas.throwFeatMissing("number", "it.uniroma2.art.coda.test.ae.type.People");
    return jcasType.ll_cas.ll_getIntValue(addr, ((People_Type)jcasType).casFeatCode_number);}
    
  /** setter for number - sets  
   * @generated
   * @param v value to set into the feature 
   */
  public void setNumber(int v) {
    if (People_Type.featOkTst && ((People_Type)jcasType).casFeat_number == null)
      jcasType.jcas.throwFeatMissing("number", "it.uniroma2.art.coda.test.ae.type.People");
    jcasType.ll_cas.ll_setIntValue(addr, ((People_Type)jcasType).casFeatCode_number, v);}    
  }
