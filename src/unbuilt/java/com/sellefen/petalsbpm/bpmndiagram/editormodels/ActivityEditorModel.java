/*
 * Editor model for an activity that adds only a reference to its default sequence flow, which is
 * null until it is set.
 */
package com.sellefen.petalsbpm.bpmndiagram.editormodels;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;

public class ActivityEditorModel extends CommonEditorModel {
	
	private ISequenceFlowBean defaultSequenceFlow;

	public ISequenceFlowBean getDefaultSequenceFlow() {
		return defaultSequenceFlow;
	}

	public void setDefaultSequenceFlow(ISequenceFlowBean defaultSequenceFlow) {
		this.defaultSequenceFlow = defaultSequenceFlow;
	} 
}
