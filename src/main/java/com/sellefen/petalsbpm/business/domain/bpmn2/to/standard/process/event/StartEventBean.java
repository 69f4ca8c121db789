/*
 * Models a start event that accepts only start-event definitions as triggers.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.StartEventDefinitionBean;

public class StartEventBean extends CatchEventBean implements IStartEventBean {

	public StartEventBean(String id) {
		super(id);
	}

	public StartEventBean() {
		this(IdGenerator.createUniqueId());
	}

	@Override
	public void addTrigger(IEventDefinitionBean edt) {
		// An accepted definition passes through CatchEventBean.addTrigger, so duplicates are
		// skipped. Any other definition raises IllegalArgumentException with its class in the
		// message, and nothing is added.
		if (edt instanceof StartEventDefinitionBean) {
			super.addTrigger(edt);
		} else {
			throw new IllegalArgumentException(
					"Start events cannot have such event definitions : "
							+ edt.getClass());
		}
	}
}
