/*
 * Ties the timer trigger of a start event to the editor model's timerEventDefinition field.
 * onInstantiation adds a timer trigger to a new event, initializeWatchedModel shows the event's
 * timer in the editor, and bind replaces the event's triggers with a newly chosen timer. The field
 * is ignored by the annotation and is carried by these methods.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.event.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.StartTimerEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.StartEventBean;
import com.sellefen.geasytools.modeleditor.modelmanager.client.reflection.IHasReflectionProxy;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.TimerEventDefinitionBean;

/**
 * Binds a StartTimerEditorModel to a StartEventBean.
 */
@Binder(bindedModel = StartEventBean.class, watchedModel = StartTimerEditorModel.class, watchedModelIgnoredFields = { "timerEventDefinition" })
public abstract class StartTimerBinder implements IBinder<StartTimerEditorModel, StartEventBean> {

	/**
	 * A new event is made with its TimerEventDefinition.
	 */
	@Override
	public void onInstantiation(StartTimerEditorModel watchedModel, StartEventBean modelToBind) {
		// The new timer gets a unique id from IdGenerator.
		modelToBind.addTrigger(new TimerEventDefinitionBean(IdGenerator.createUniqueId()));
	}

	// Each TimerEventDefinitionBean among the triggers is written to the editor field, so the last
	// one wins. No timer leaves the field as it was. The cast fails unless the editor model is an
	// IHasReflectionProxy.
	@Override
	public void initializeWatchedModel(StartTimerEditorModel watchedModel, StartEventBean modelToBind) {
		for (IEventDefinitionBean definition : modelToBind.getTriggers()) {
			if (definition instanceof TimerEventDefinitionBean) {
				((IHasReflectionProxy<?>) watchedModel).setFieldValue("timerEventDefinition", definition);
			}
		}
	}

	/**
	 * The definition chosen in the editor replaces the event's.
	 */
	@Override
	public void bind(StartTimerEditorModel watchedModel, StartEventBean modelToBind) {
		// Skips a null choice and a definition already present, so an unchanged editor does not
		// rewrite the list.
		if (watchedModel.getTimerEventDefinition() != null && !modelToBind.getTriggers().contains(watchedModel.getTimerEventDefinition())) {
			// The clear makes the chosen timer the only trigger, and every other trigger is
			// removed.
			modelToBind.getTriggers().clear();
			modelToBind.addTrigger(watchedModel.getTimerEventDefinition());
		}
	}
}
