/*
 * Models a directed connection from a source flow element to a target flow element, with an
 * optional condition expression. Source, target and expression are plain references, each set on
 * its own. The setters do not update the endpoint elements, so a flow is not registered on either
 * end by this class.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IExpressionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.FlowElementBean;

public class SequenceFlowBean extends FlowElementBean
		implements ISequenceFlowBean {
	/**
	 * sourceNode is the source of the sequence flow
	 */
	private IFlowElementBean sourceNode;
	/**
	 * targetNode is the target of the sequence flow
	 */
	private IFlowElementBean targetNode;
	
	/**
	 * an optional expression modeling the conditions for the sequence flow
	 */
	private IExpressionBean expression;
	
	/**
	 * The id goes straight to FlowElementBean; the no-argument constructor below generates one
	 * through IdGenerator.
	 */
	public SequenceFlowBean(String id) {
		super(id);
	}

	public SequenceFlowBean() {
		this(IdGenerator.createUniqueId());
	}

	@Override
	public IFlowElementBean getSourceNode() {
		return sourceNode;
	}

	@Override
	public void setSourceNode(IFlowElementBean sourceNode) {
		// Accepts null, and nothing compares it with the target, so source and target may be the
		// same element.
		this.sourceNode = sourceNode;
	}

	@Override
	public IFlowElementBean getTargetNode() {
		return targetNode;
	}

	@Override
	public void setTargetNode(IFlowElementBean targetNode) {
		this.targetNode = targetNode;
	}

	@Override
	public IExpressionBean getExpression() {
		return expression;
	}

	@Override
	public void setExpression(IExpressionBean express) {
		// The expression is optional, so null leaves the flow without a condition.
		this.expression = express;
	}
	
	@Override
	public String toString() {
		// For id "f1" and name "go" this yields "f1:go"; a null name shows as the text null
		// through string concatenation.
		return getId() + ":" + getName();
	}
}
