/*
 * A task subclass that adds no state and reports BUSINESS as its task type, which is the only
 * behaviour it adds to TaskBean.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;

/**
 * A task that applies a business rule.
 */
public class BusinessRuleTaskBean extends TaskBean {

	public BusinessRuleTaskBean() {
	}

	public BusinessRuleTaskBean(String id) {
		super(id);
	}

	@Override
	public Constants.TaskType getTaskType() {
		return Constants.TaskType.BUSINESS;
	}
}
