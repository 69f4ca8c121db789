/*
 * Name and integer value pair stored in an EnvVariablesBean list; the no-argument constructor
 * leaves the name null and the value 0.
 */
package com.sellefen.petalsbpm.business.domain.nfr.to;

import com.sellefen.petalsbpm.business.domain.nfr.to.api.IVariableBean;

/**
 * Default implementation for IVariableBean.
 *
 */
public class VariableBean implements IVariableBean {

     /**
	 * Serial.
	 */
	private static final long serialVersionUID = 5096816899772045899L;
   
	// Constructors --------------------------------------------------------
	
	public VariableBean() {
	
	}
	
	public VariableBean(String varn, int varv) {
		// Goes through the setters, so new VariableBean("cpu", 4) ends with getVarName() returning
		// "cpu" and getVarValue() returning 4, exactly as if both setters were called after the
		// empty constructor.
		this.setVarName(varn);
		this.setVarValue(varv);
	}
	
	
	// Attributes --------------------------------------------------------
	
	/**
    * Variable Name.
    */
   private String varName;
   
   /**
    * Variable Value.
    */
   private int varValue;
   
   
   // Actions --------------------------------------------------------
   
   @Override
   public String getVarName() {
      return varName;
   }

   @Override
   public void setVarName(String varname) {
     this.varName=varname;
   }

   @Override
   public int getVarValue() {
      return varValue;
   }

   @Override
   public void setVarValue(int varvalue) {
	  this.varValue=varvalue;
   }

   
}
