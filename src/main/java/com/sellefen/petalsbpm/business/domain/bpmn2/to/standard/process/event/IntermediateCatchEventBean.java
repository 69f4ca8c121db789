/*
 * Models an intermediate catch event that accepts only intermediate-catch event definitions as
 * triggers.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateCatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.IntermediateCatchEventDefinitionBean;

public class IntermediateCatchEventBean extends CatchEventBean implements
		IIntermediateCatchEventBean {

	public IntermediateCatchEventBean(String id) {
		super(id);
	}

	public IntermediateCatchEventBean() {
		this(IdGenerator.createUniqueId());
	}

	@Override
	public void addTrigger(IEventDefinitionBean edt) {
		// An accepted definition passes through CatchEventBean.addTrigger and its duplicate check.
		// Any other definition raises IllegalArgumentException naming the rejected class, and the
		// trigger list stays as it was.
		if (edt instanceof IntermediateCatchEventDefinitionBean) {
			super.addTrigger(edt);
		} else {
			throw new IllegalArgumentException(
					"Intermediate catch events cannot have such event definitions : "
							+ edt.getClass());
		}
	}
}
