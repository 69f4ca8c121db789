/*
 * Declares a task that invokes a service operation, with its implementation given as a string.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;

public interface IServiceTaskBean extends ITaskBean {

	IOperationBean getOperation();

	void setOperation(IOperationBean operation);

	String getImplementation();

	void setImplementation(String implementation);
}
