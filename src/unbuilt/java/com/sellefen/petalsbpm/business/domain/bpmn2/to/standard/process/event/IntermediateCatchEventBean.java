/*
 * Models an intermediate catch event whose addTrigger override checks each trigger's type before
 * CatchEventBean stores it.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateCatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.IntermediateCatchEventDefinitionBean;

public class IntermediateCatchEventBean
extends CatchEventBean 
implements IIntermediateCatchEventBean {

	public IntermediateCatchEventBean(String id) {
		super(id);
	}

	public IntermediateCatchEventBean() {
		super();
	}

	/**
	 * Only IntermediateCatchEventDefinitionBean instances pass. A SignalEventDefinitionBean is
	 * added, while a TerminateEventDefinitionBean, which lacks that interface, raises
	 * IllegalArgumentException naming its class. A null argument throws NullPointerException from
	 * edt.getClass().
	 */
	@Override
	public void addTrigger(IEventDefinitionBean edt) {
		if (edt instanceof IntermediateCatchEventDefinitionBean) {
			super.addTrigger(edt);
		} else {
			throw new IllegalArgumentException("Intermediate catch events cannot have such event definitions : " + edt.getClass());
		}
	}

}
