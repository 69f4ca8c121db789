/*
 * Declares a task whose kind is one of Constants.TaskType.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;

public interface ITaskBean extends IActivityBean {

	Constants.TaskType getTaskType();
}
