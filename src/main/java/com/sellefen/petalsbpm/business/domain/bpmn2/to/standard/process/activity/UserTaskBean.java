/*
 * A task subclass that adds no state of its own and reports USER as its task type.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;

/**
 * A task performed by a person.
 */
public class UserTaskBean extends TaskBean {

	public UserTaskBean() {
	}

	public UserTaskBean(String id) {
		super(id);
	}

	@Override
	public Constants.TaskType getTaskType() {
		return Constants.TaskType.USER;
	}
}
