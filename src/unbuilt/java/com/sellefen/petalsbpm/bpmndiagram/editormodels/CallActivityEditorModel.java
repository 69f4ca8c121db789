/*
 * Extends the activity model with the callable element that a call activity refers to, and keeps
 * the default sequence flow inherited from ActivityEditorModel.
 */
package com.sellefen.petalsbpm.bpmndiagram.editormodels;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.ICallableElementBean;

public class CallActivityEditorModel extends ActivityEditorModel{
	
	private ICallableElementBean calledElement;
	
	public ICallableElementBean getCalledElement() {
		return calledElement;
	}

	public void setCalledElement(ICallableElementBean calledElement) {
		this.calledElement = calledElement;
	}
	

}
