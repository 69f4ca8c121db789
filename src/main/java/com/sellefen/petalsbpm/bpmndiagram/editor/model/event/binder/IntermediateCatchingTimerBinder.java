/*
 * Keeps the timer definition of an intermediate catch event and the editor model's
 * timerEventDefinition field in step. onInstantiation gives a new event a timer trigger,
 * initializeWatchedModel copies the event's timer trigger into the editor, and bind writes a newly
 * chosen one back to the event. The field is listed as ignored in the Binder annotation, and these
 * methods carry it in both directions themselves.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.event.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.IntermediateCatchingTimerEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.IntermediateCatchEventBean;
import com.sellefen.geasytools.modeleditor.modelmanager.client.reflection.IHasReflectionProxy;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.TimerEventDefinitionBean;

/**
 * Binds a IntermediateCatchingTimerEditorModel to a IntermediateCatchEventBean.
 */
@Binder(bindedModel = IntermediateCatchEventBean.class, watchedModel = IntermediateCatchingTimerEditorModel.class, watchedModelIgnoredFields = { "timerEventDefinition" })
public abstract class IntermediateCatchingTimerBinder implements IBinder<IntermediateCatchingTimerEditorModel, IntermediateCatchEventBean> {

	/**
	 * A new event is made with its TimerEventDefinition.
	 */
	@Override
	public void onInstantiation(IntermediateCatchingTimerEditorModel watchedModel, IntermediateCatchEventBean modelToBind) {
		// IdGenerator gives the new definition its own id.
		modelToBind.addTrigger(new TimerEventDefinitionBean(IdGenerator.createUniqueId()));
	}

	// Looks at every trigger and sets the editor field for each TimerEventDefinitionBean, so with
	// several timers the last one wins. With none, the field keeps its value. The editor model
	// must implement IHasReflectionProxy, or the cast throws.
	@Override
	public void initializeWatchedModel(IntermediateCatchingTimerEditorModel watchedModel, IntermediateCatchEventBean modelToBind) {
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
	public void bind(IntermediateCatchingTimerEditorModel watchedModel, IntermediateCatchEventBean modelToBind) {
		// Acts only when the editor holds a definition that the event lacks. Null means nothing is
		// chosen, and a definition already present makes repeated binds do nothing.
		if (watchedModel.getTimerEventDefinition() != null && !modelToBind.getTriggers().contains(watchedModel.getTimerEventDefinition())) {
			// Clearing first leaves the chosen timer as the event's only trigger, and any other
			// trigger is dropped.
			modelToBind.getTriggers().clear();
			modelToBind.addTrigger(watchedModel.getTimerEventDefinition());
		}
	}
}
