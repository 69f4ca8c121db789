/*
 * Holds one timer event definition for a catching intermediate event, edited through
 * CommonTemplate and bound by IntermediateCatchingTimerBinder. It repeats the field of
 * TimerEditorModel instead of inheriting it, since its superclass is
 * IntermediateCatchingEditorModel.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.event;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.binder.IntermediateCatchingTimerBinder;
import com.sellefen.petalsbpm.bpmndiagram.editor.widget.TimerEventDefinitionListInstantiationHandler;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.ITimerEventDefinitionBean;

@Editor(template = CommonTemplate.class)
@ModelBinder(binder = IntermediateCatchingTimerBinder.class)
public class IntermediateCatchingTimerEditorModel extends IntermediateCatchingEditorModel {

	/**
	 * The label text and the instantiation handler match those in TimerEditorModel.
	 */
	@Editor.Widget(label = "Time Event Defintion", instantiationHandler = TimerEventDefinitionListInstantiationHandler.class)
	private ITimerEventDefinitionBean timerEventDefinition;

	public ITimerEventDefinitionBean getTimerEventDefinition() {
		return this.timerEventDefinition;
	}

	/**
	 * Stores the reference unchecked; a null value is kept.
	 */
	public void setTimerEventDefinition(ITimerEventDefinitionBean timerEventDefinition) {
		this.timerEventDefinition = timerEventDefinition;
	}

}
