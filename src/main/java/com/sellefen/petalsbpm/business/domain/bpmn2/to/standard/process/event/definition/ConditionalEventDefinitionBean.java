/*
 * An event definition that carries a condition as plain text, with no parsing or checking. It
 * implements the start and intermediate-catch definition interfaces, but neither the
 * intermediate-throw nor the end one.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IConditionalEventDefinitionBean;

/**
 * A condition that triggers a start or intermediate catch event.
 */
public class ConditionalEventDefinitionBean extends EventDefinitionBean implements IConditionalEventDefinitionBean,
		StartEventDefinitionBean, IntermediateCatchEventDefinitionBean {

	private String condition;

	/**
	 * Protected, so code outside this package and its subclasses must use the constructor that
	 * takes an id.
	 */
	protected ConditionalEventDefinitionBean() {
	}

	public ConditionalEventDefinitionBean(String id) {
		super(id);
	}

	@Override
	public String getCondition() {
		return condition;
	}

	@Override
	public void setCondition(String condition) {
		this.condition = condition;
	}
}
