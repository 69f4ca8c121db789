/*
 * Holds the ordered list of environment variables for a metric-bearing bean, starting empty; add
 * appends and allows duplicates, and remove drops the first element equal to its argument or does
 * nothing if none matches.
 */
package com.sellefen.petalsbpm.business.domain.nfr.to;

import com.sellefen.petalsbpm.business.domain.nfr.to.api.IEnvVariablesBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.IVariableBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Default implementation for IEnvVariablesBean.
 *
 */
public class EnvVariablesBean implements IEnvVariablesBean {

   /**
	 * Serial.
	 */
	private static final long serialVersionUID = 1412478317772250743L;
   
   // Attributes ----------------------------------------------------------
   
   /**
    * Variables.
    */
   private List<IVariableBean> variable = new ArrayList<>();
   
   
   // Actions -------------------------------------------------------------
   
   @Override
   public void addVariable(IVariableBean variable) {
      // The parameter shadows the field, so this. is what reaches the list.
      this.variable.add(variable);
   }

   @Override
   public List<IVariableBean> getVariables() {
      // Returns the live backing list, so changes the caller makes to it change this bean.
      return this.variable;
   }
   
   @Override
   public void removeVariable(IVariableBean variable) {
      this.variable.remove(variable);
   }
   
}
