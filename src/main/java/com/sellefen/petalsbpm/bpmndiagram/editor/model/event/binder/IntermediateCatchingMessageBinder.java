/*
 * Keeps an intermediate catch event's message event definition in step with its editor model. The
 * generic binding skips this because the messageEventDefinition field is listed as ignored. A new
 * bean gets a fresh definition as a trigger. Opening the editor loads the bean's message trigger
 * into the model. bind writes a newly chosen definition back in place of the existing triggers.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.event.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.IntermediateCatchingMessageEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.IntermediateCatchEventBean;
import com.sellefen.geasytools.modeleditor.modelmanager.client.reflection.IHasReflectionProxy;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.MessageEventDefinitionBean;

/**
 * Binds a IntermediateCatchingMessageEditorModel to a IntermediateCatchEventBean.
 */
@Binder(bindedModel = IntermediateCatchEventBean.class, watchedModel = IntermediateCatchingMessageEditorModel.class, watchedModelIgnoredFields = { "messageEventDefinition" })
public abstract class IntermediateCatchingMessageBinder implements IBinder<IntermediateCatchingMessageEditorModel, IntermediateCatchEventBean> {

	/**
	 * A new event is made with its MessageEventDefinition.
	 */
	@Override
	public void onInstantiation(IntermediateCatchingMessageEditorModel watchedModel, IntermediateCatchEventBean modelToBind) {
		// Adds a trigger rather than a result, because here the definition describes what the
		// event catches.
		modelToBind.addTrigger(new MessageEventDefinitionBean(IdGenerator.createUniqueId()));
	}

	@Override
	public void initializeWatchedModel(IntermediateCatchingMessageEditorModel watchedModel, IntermediateCatchEventBean modelToBind) {
		// Scans every trigger. With two message definitions, the second overwrites the first in
		// the model. With none, the model field is not touched. The cast fails unless the model
		// implements IHasReflectionProxy.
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
	public void bind(IntermediateCatchingMessageEditorModel watchedModel, IntermediateCatchEventBean modelToBind) {
		// A null choice, or one already among the triggers, changes nothing. Otherwise all
		// triggers are cleared, including non-message ones: triggers [A, T] with B chosen become
		// [B].
		if (watchedModel.getMessageEventDefinition() != null && !modelToBind.getTriggers().contains(watchedModel.getMessageEventDefinition())) {
			modelToBind.getTriggers().clear();
			modelToBind.addTrigger(watchedModel.getMessageEventDefinition());
		}
	}
}
