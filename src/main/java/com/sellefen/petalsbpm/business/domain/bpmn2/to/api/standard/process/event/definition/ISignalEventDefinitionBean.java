/*
 * Contract for a signal event definition bean, which refers to one signal bean through a getter
 * and setter.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.ISignalBean;

public interface ISignalEventDefinitionBean extends IEventDefinitionBean {
	
	
	public ISignalBean getSignal() ;
	
	public void setSignal(final ISignalBean signal);

}
