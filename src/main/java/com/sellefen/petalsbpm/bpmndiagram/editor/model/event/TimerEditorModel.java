/*
 * Adds one timer event definition field, with getter and setter, to CommonEditorModel; unlike
 * MessageEventEditorModel it is not abstract, and it carries no editor or binder annotation
 * itself, which StartTimerEditorModel supplies.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.event;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.widget.TimerEventDefinitionListInstantiationHandler;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.ITimerEventDefinitionBean;

public class TimerEditorModel extends CommonEditorModel {
	
	/**
	 * Subclasses inherit this widget annotation with the field, so its label and handler are set
	 * in one place.
	 */
	@Editor.Widget(label = "Time Event Defintion", instantiationHandler = TimerEventDefinitionListInstantiationHandler.class)
	private ITimerEventDefinitionBean timerEventDefinition;

	public ITimerEventDefinitionBean getTimerEventDefinition() {
		return this.timerEventDefinition;
	}

	public void setTimerEventDefinition(ITimerEventDefinitionBean timerEventDefinition) {
		this.timerEventDefinition = timerEventDefinition;
	}
	
}
