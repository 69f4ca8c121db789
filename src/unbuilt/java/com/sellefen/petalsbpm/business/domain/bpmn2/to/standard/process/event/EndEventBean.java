/*
 * Models an end event that accepts only result definitions implementing EndEventDefinitionBean,
 * such as the signal and terminate definitions. Accepted definitions are passed on to
 * ThrowEventBean.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.EndEventDefinitionBean;

public class EndEventBean 
extends ThrowEventBean 
implements IEndEventBean {

	public EndEventBean(String id) {
		super(id);
	}

	public EndEventBean() {
		super();
	}

	/**
	 * A null edt fails the instanceof test, so edt.getClass() in the else branch throws
	 * NullPointerException instead of IllegalArgumentException.
	 */
	@Override
	public void addResult(IEventDefinitionBean edt) {
		if (edt instanceof EndEventDefinitionBean) {
			super.addResult(edt);
		} else {
			throw new IllegalArgumentException("End events cannot have such event definitions : " + edt.getClass());
		}
	}

}
