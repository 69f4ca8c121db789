/*
 * Models a start event whose addTrigger override lets CatchEventBean store only triggers
 * implementing StartEventDefinitionBean.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.StartEventDefinitionBean;

public class StartEventBean
extends CatchEventBean 
implements IStartEventBean {

	public StartEventBean(String id) {
		super(id);
	}

	public StartEventBean() {
		super();
	}

	/**
	 * A SignalEventDefinitionBean is accepted, but a TerminateEventDefinitionBean raises
	 * IllegalArgumentException naming its class. A null edt fails instanceof and then throws
	 * NullPointerException from edt.getClass().
	 */
	@Override
	public void addTrigger(IEventDefinitionBean edt) {
		if (edt instanceof StartEventDefinitionBean) {
			super.addTrigger(edt);
		} else {
			throw new IllegalArgumentException("Start events cannot have such event definitions : " + edt.getClass());
		}
	}

}
