/*
 * Models an intermediate throw event whose addResult override checks each result's type before
 * ThrowEventBean stores it.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.IntermediateThrowEventDefinitionBean;

public class IntermediateThrowEventBean 
extends ThrowEventBean
implements IIntermediateThrowEventBean {

	public IntermediateThrowEventBean(String id) {
		super(id);
	}

	public IntermediateThrowEventBean() {
		super();
	}

	/**
	 * Only IntermediateThrowEventDefinitionBean instances pass. A SignalEventDefinitionBean is
	 * added, while a TerminateEventDefinitionBean, which lacks that interface, raises
	 * IllegalArgumentException naming its class. A null argument throws NullPointerException from
	 * edt.getClass().
	 */
	@Override
	public void addResult(IEventDefinitionBean edt) {
		if (edt instanceof IntermediateThrowEventDefinitionBean) {
			super.addResult(edt);
		} else {
			throw new IllegalArgumentException("Intermediate throw events cannot have such event definitions : " + edt.getClass());
		}
	}

}
