/*
 * Describes a signal event definition. Because it implements all four event-kind interfaces,
 * start, intermediate catch, intermediate throw and end events each accept it through their
 * instanceof checks.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.ISignalBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.ISignalEventDefinitionBean;

public class SignalEventDefinitionBean
extends EventDefinitionBean
implements
ISignalEventDefinitionBean,
StartEventDefinitionBean,
IntermediateCatchEventDefinitionBean,
IntermediateThrowEventDefinitionBean,
EndEventDefinitionBean {
	
	/**
	 * Null until setSignal is called, and the setter stores whatever reference it is given, null
	 * included.
	 */
	private ISignalBean signal;

	public SignalEventDefinitionBean() {
		super();
	}

	public SignalEventDefinitionBean(String id) {
		super(id);
	}

	/**
	 * @return the signal
	 */
	public ISignalBean getSignal() {
		return signal;
	}

	/**
	 * @param signal the signal to set
	 */
	public void setSignal(ISignalBean signal) {
		this.signal = signal;
	}
}
