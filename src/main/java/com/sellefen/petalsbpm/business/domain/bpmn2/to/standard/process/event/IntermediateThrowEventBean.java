/*
 * Models an intermediate throw event that accepts only intermediate-throw event definitions as
 * results.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.IntermediateThrowEventDefinitionBean;

public class IntermediateThrowEventBean extends ThrowEventBean implements
		IIntermediateThrowEventBean {

	public IntermediateThrowEventBean(String id) {
		super(id);
	}

	public IntermediateThrowEventBean() {
		this(IdGenerator.createUniqueId());
	}
	
	@Override
	public void addResult(IEventDefinitionBean edt) {
		// An accepted definition passes through ThrowEventBean.addResult and its duplicate check.
		// Any other definition raises IllegalArgumentException naming the rejected class, and the
		// results list stays as it was.
		if (edt instanceof IntermediateThrowEventDefinitionBean) {
			super.addResult(edt);
		} else {
			throw new IllegalArgumentException(
					"Intermediate throw events cannot have such event definitions : "
							+ edt.getClass());
		}
	}
}
