/*
 * Links one data input and one data output to an operation; the members this interface declares
 * itself are getters only.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;

public interface IInputOutputBinding extends IBaseElementBean {

	
	public IDataInputBean getInputData();
	public IDataOutputBean getOutputData();
	public IOperationBean getOperation();
}
