/*
 * Plain task and base for typed tasks. getTaskType returns NONE here, and ManualTaskBean and
 * ServiceTaskBean override it to report their own type.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ITaskBean;

public class TaskBean extends ActivityBean implements ITaskBean {

    public TaskBean(String id) {
    	super(id);
    }
    public TaskBean() {}

    @Override
    public Constants.TaskType getTaskType() {
        return Constants.TaskType.NONE;
    }
}
