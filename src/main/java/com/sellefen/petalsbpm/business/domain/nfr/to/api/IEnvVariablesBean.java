/*
 * Performance annotation that holds a list of named integer variables, changed through add and
 * remove.
 */
package com.sellefen.petalsbpm.business.domain.nfr.to.api;

import java.util.List;

public interface IEnvVariablesBean extends IPerformanceAnnotationBase {
	
	void addVariable(IVariableBean variable);
	List<IVariableBean> getVariables();
	void removeVariable(IVariableBean variable);

}
