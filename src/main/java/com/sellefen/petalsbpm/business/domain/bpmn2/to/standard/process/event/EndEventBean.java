/*
 * Models an end event whose results are limited to end-event definitions.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.EndEventDefinitionBean;

public class EndEventBean extends ThrowEventBean implements IEndEventBean {

	public EndEventBean(String id) {
		super(id);
	}

	public EndEventBean() {
		this(IdGenerator.createUniqueId());
	}

	@Override
	public void addResult(IEventDefinitionBean edt) {
		// Any other definition raises IllegalArgumentException and leaves the results unchanged; a
		// null one fails instanceof and then throws NullPointerException from edt.getClass() while
		// the message is built.
		if (edt instanceof EndEventDefinitionBean)
			super.addResult(edt);
		else
			throw new IllegalArgumentException(
					"End events cannot have such event definitions : "
							+ edt.getClass());
	}
}
