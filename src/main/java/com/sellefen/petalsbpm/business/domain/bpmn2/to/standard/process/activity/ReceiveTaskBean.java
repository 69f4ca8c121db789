/*
 * A task that records the message it receives, the operation the message arrives through, and an
 * instanciate flag, and reports RECEIVE_TASK as its task type. All three are plain fields with no
 * checks: message and operation stay null until set.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;

/**
 * A task that waits for a message through an operation, and may start its process.
 */
public class ReceiveTaskBean extends TaskBean {

	private IMessageBean message;
	private IOperationBean operation;
	/**
	 * A primitive boolean, so it defaults to false and a new receive task is not marked as
	 * instantiating until setInstanciate(true) is called.
	 */
	private boolean instanciate;

	public ReceiveTaskBean() {
	}

	public ReceiveTaskBean(String id) {
		super(id);
	}

	@Override
	public Constants.TaskType getTaskType() {
		return Constants.TaskType.RECEIVE_TASK;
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

	public boolean isInstanciate() {
		return instanciate;
	}

	public void setInstanciate(boolean instanciate) {
		this.instanciate = instanciate;
	}
}
