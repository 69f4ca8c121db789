package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;

/**
 * Implemented by flow nodes that can name one outgoing sequence flow as the default. The getter
 * and setter work on that single flow.
 */
public interface WithDefaultSequenceFlow {

	/**
	 * Set the default {@link ISequenceFlowBean}
	 * @param sequenceFlow
	 */
	void setDefaultSequenceFlow(ISequenceFlowBean sequenceFlow);
	
	/**
	 * Get the default {@link ISequenceFlowBean}
	 * @return
	 */
	ISequenceFlowBean getDefaultSequenceFlow();
}
