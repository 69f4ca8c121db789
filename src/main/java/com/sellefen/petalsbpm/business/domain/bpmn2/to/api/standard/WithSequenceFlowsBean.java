package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;

import java.util.List;

/**
 * Can contain a set of {@link ISequenceFlowBean}s
 */
public interface WithSequenceFlowsBean {

	/**
	 * Get the list of {@link ISequenceFlowBean} contained by this flow element container.
	 * @return the list of {@link ISequenceFlowBean}
	 */
	List<ISequenceFlowBean> getSequenceFlows();
	
	/**
	 * Add a sequence flow to the list of {@link ISequenceFlowBean}s that this flow element container contains
	 * @param sequenceFlow
	 */
	void addSequenceFlow(ISequenceFlowBean sequenceFlow);
	
	/**
	 * Remove a sequence flow from the list of {@link ISequenceFlowBean}s that this flow element container contains
	 * @param sequenceFlow
	 */
	void removeSequenceFlow(ISequenceFlowBean sequenceFlow);
}
