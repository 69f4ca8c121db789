/*
 * Event definition that refers to one signal bean. It implements all four marker interfaces, so it
 * can be used wherever start, intermediate catch, intermediate throw or end event definitions are
 * expected.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.ISignalBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.ISignalEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

public class SignalEventDefinitionBean extends EventDefinitionBean
		implements ISignalEventDefinitionBean, StartEventDefinitionBean,
		IntermediateCatchEventDefinitionBean, IntermediateThrowEventDefinitionBean,
		EndEventDefinitionBean {
	
	/**
	 * Null until setSignal is called; the setter stores the given reference itself, and null is
	 * accepted.
	 */
	private ISignalBean signal;
	
	/**
	 * Draws a fresh id from IdGenerator when the caller supplies none.
	 */
	public SignalEventDefinitionBean() {
		this(IdGenerator.createUniqueId());
	}
	
	public SignalEventDefinitionBean(String id) {
		super(id);
	}

	@Override
	public ISignalBean getSignal() {
		return signal;
	}

	@Override
	public void setSignal(ISignalBean signal) {
		this.signal = signal;
	}
}
