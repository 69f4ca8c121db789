/*
 * An event definition holding a message and the operation that carries it, both plain references
 * that start null. It implements the start, intermediate-catch, intermediate-throw and end
 * definition interfaces, so the one class types message events on both the catching and the
 * throwing side.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IMessageEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;

/**
 * A message trigger or result: the message and the operation that carries it. It fits every kind
 * of event.
 */
public class MessageEventDefinitionBean extends EventDefinitionBean implements IMessageEventDefinitionBean,
		StartEventDefinitionBean, IntermediateCatchEventDefinitionBean, IntermediateThrowEventDefinitionBean,
		EndEventDefinitionBean {

	private IMessageBean message;
	private IOperationBean operation;

	/**
	 * Protected, so code outside this package and its subclasses must supply an id.
	 */
	protected MessageEventDefinitionBean() {
	}

	public MessageEventDefinitionBean(String id) {
		super(id);
	}

	@Override
	public IMessageBean getMessage() {
		return message;
	}

	@Override
	public void setMessage(IMessageBean message) {
		this.message = message;
	}

	@Override
	public IOperationBean getOperation() {
		return operation;
	}

	@Override
	public void setOperation(IOperationBean operation) {
		this.operation = operation;
	}
}
