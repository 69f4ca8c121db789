/*
 * Service task that reports SERVICE_TASK as its type. It stores an operation reference and an
 * implementation string, and neither is checked.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.IServiceTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;

public class ServiceTaskBean extends TaskBean implements IServiceTaskBean {

    private IOperationBean operation;
    /**
     * Backs getImplementation and setImplementation, and it stays null until set.
     */
    private String implRef;

    public ServiceTaskBean(String id) {
        super(id);
        // The explicit null matches the field default, so both constructors leave the operation
        // null.
        operation = null;
    }
    public ServiceTaskBean() {}

    @Override
    public Constants.TaskType getTaskType() {
        return Constants.TaskType.SERVICE_TASK;
    }

    @Override
	public IOperationBean getOperation() {
        return operation;
    }

    @Override
	public void setOperation(IOperationBean operation) {
        this.operation = operation;
    }

    @Override
	public String getImplementation() {
        return this.implRef;
    }

    @Override
	public void setImplementation(String implementation) {
        this.implRef = implementation;
    }

}
