/*
 * Differs from TaskBean only in that getTaskType returns MANUAL instead of NONE, whichever
 * constructor built it.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.IManualTaskBean;

public class ManualTaskBean extends TaskBean implements IManualTaskBean {

    public ManualTaskBean(String id) {
        super(id);
    }
    public ManualTaskBean() {}

    @Override
    public Constants.TaskType getTaskType() {
       return Constants.TaskType.MANUAL;
    }
}
