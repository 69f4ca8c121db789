/*
 * Declares a named flow element that also holds a reference to an IProcessBean, set and read
 * through setProcess and getProcess.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.IProcessBean;

public interface IFlowElementBean extends IBaseElementBean {
	public String getName();

	public void setName(String value);
	
	public IProcessBean getProcess();

	public void setProcess(IProcessBean process);
}
