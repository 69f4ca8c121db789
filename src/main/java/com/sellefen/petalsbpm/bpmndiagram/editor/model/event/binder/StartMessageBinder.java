/*
 * Ties the message trigger of a start event to the editor model's messageEventDefinition field.
 * onInstantiation gives a new event a message trigger, initializeWatchedModel copies the event's
 * message trigger into the editor, and bind writes a changed choice back. The Binder annotation
 * lists the field as ignored, so these methods move it themselves.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.event.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.StartMessageEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.StartEventBean;
import com.sellefen.geasytools.modeleditor.modelmanager.client.reflection.IHasReflectionProxy;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.MessageEventDefinitionBean;

/**
 * Binds a StartMessageEditorModel to a StartEventBean.
 */
@Binder(bindedModel = StartEventBean.class, watchedModel = StartMessageEditorModel.class, watchedModelIgnoredFields = { "messageEventDefinition" })
public abstract class StartMessageBinder implements IBinder<StartMessageEditorModel, StartEventBean> {

	/**
	 * A new event is made with its MessageEventDefinition.
	 */
	@Override
	public void onInstantiation(StartMessageEditorModel watchedModel, StartEventBean modelToBind) {
		// IdGenerator supplies a unique id for the new definition.
		modelToBind.addTrigger(new MessageEventDefinitionBean(IdGenerator.createUniqueId()));
	}

	// Every trigger is checked, and each MessageEventDefinitionBean overwrites the editor field in
	// turn, so the last one stays. With none, the field is untouched. The editor model must be an
	// IHasReflectionProxy.
	@Override
	public void initializeWatchedModel(StartMessageEditorModel watchedModel, StartEventBean modelToBind) {
		for (IEventDefinitionBean definition : modelToBind.getTriggers()) {
			if (definition instanceof MessageEventDefinitionBean) {
				((IHasReflectionProxy<?>) watchedModel).setFieldValue("messageEventDefinition", definition);
			}
		}
	}

	/**
	 * The definition chosen in the editor replaces the event's.
	 */
	@Override
	public void bind(StartMessageEditorModel watchedModel, StartEventBean modelToBind) {
		// Nothing happens for a null choice or one already among the triggers.
		if (watchedModel.getMessageEventDefinition() != null && !modelToBind.getTriggers().contains(watchedModel.getMessageEventDefinition())) {
			// After the clear, the chosen message is the event's single trigger, and other
			// triggers are lost.
			modelToBind.getTriggers().clear();
			modelToBind.addTrigger(watchedModel.getMessageEventDefinition());
		}
	}
}
