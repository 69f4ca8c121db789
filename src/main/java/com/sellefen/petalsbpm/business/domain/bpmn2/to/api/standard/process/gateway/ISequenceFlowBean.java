/*
 * Contract for sequence flow beans, a flow element that joins a source node to a target node and
 * carries an expression bean. Both ends are typed as general flow elements, not as flow nodes.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IExpressionBean;

/**
 * 
 * Represents the Standard sequenceFlow concept, which is a flowElement.
 * 
 * 
 *
 */
public interface ISequenceFlowBean extends IFlowElementBean {
	
	
	
	public IFlowElementBean getSourceNode() ;

	public void setSourceNode(final IFlowElementBean sourceNode);
	
	public IFlowElementBean getTargetNode();

	public void setTargetNode(IFlowElementBean targetNode);
	
	
	
	public IExpressionBean getExpression() ;
	public void setExpression(final IExpressionBean expression);
	
	
	
	
	

}
