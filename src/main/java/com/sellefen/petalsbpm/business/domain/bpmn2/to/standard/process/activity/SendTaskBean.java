/*
 * A task that records the message to send and the operation it goes through, and reports SEND_TASK
 * as its task type. It has the same message and operation fields as ReceiveTaskBean but no
 * instanciate flag, and both fields start null.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;

/**
 * A task that sends a message through an operation.
 */
public class SendTaskBean extends TaskBean {

	private IMessageBean message;
	private IOperationBean operation;

	public SendTaskBean() {
	}

	public SendTaskBean(String id) {
		super(id);
	}

	@Override
	public Constants.TaskType getTaskType() {
		return Constants.TaskType.SEND_TASK;
	}

	public IMessageBean getMessage() {
		return message;
	}

	public void setMessage(IMessageBean message) {
		this.message = message;
	}

	public IOperationBean getOperation() {
		return operation;
	}

	public void setOperation(IOperationBean operation) {
		this.operation = operation;
	}
}
