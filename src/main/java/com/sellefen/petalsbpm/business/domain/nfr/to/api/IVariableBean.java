/*
 * A single environment variable, made of a string name and a primitive int value.
 */
package com.sellefen.petalsbpm.business.domain.nfr.to.api;

import java.io.Serializable;

public interface IVariableBean extends Serializable {

	public String getVarName();
	public void setVarName(String varName);
	
	public int getVarValue();
	public void setVarValue(int varValue);
}
