package com.sellefen.petalsbpm.bpmndiagram.editormodels;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;

/**
 * Exclusive gateway model, which can, depending of a condition, goes through a branch or an other one
 */
public class ExclusiveGatewayEditorModel extends CommonEditorModel {

	/**
	 * The sequence flow taken when no condition of the gateway's other branches holds; null means
	 * no default is chosen.
	 */
	private ISequenceFlowBean defaultSequenceFlow;

	public ISequenceFlowBean getDefaultSequenceFlow() {
		return defaultSequenceFlow;
	}

	public void setDefaultSequenceFlow(ISequenceFlowBean defaultSequenceFlow) {
		this.defaultSequenceFlow = defaultSequenceFlow;
	} 
}
