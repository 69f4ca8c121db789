/*
 * Contract for a message event definition bean, which links an event definition to a message bean
 * and to a service operation bean, each with its own getter and setter.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;

public interface IMessageEventDefinitionBean extends IEventDefinitionBean { 
	
	
	
	public IMessageBean getMessage() ;

	public void setMessage(final IMessageBean message);
	
	
	public void setOperation(final IOperationBean operation);
	
	public IOperationBean getOperation();

}
