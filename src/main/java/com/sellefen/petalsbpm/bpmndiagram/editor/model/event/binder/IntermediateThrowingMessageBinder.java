/*
 * Keeps the message definition that an intermediate throw event produces and the editor model's
 * messageEventDefinition field in step. Unlike the catching binders, it works on the event's
 * results, not its triggers. onInstantiation adds a message result, initializeWatchedModel copies
 * it into the editor, and bind puts a newly chosen one back. The field is marked ignored in the
 * Binder annotation and is carried only by these methods.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.event.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.IntermediateThrowingMessageEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.IntermediateThrowEventBean;
import com.sellefen.geasytools.modeleditor.modelmanager.client.reflection.IHasReflectionProxy;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.MessageEventDefinitionBean;

/**
 * Binds a IntermediateThrowingMessageEditorModel to a IntermediateThrowEventBean.
 */
@Binder(bindedModel = IntermediateThrowEventBean.class, watchedModel = IntermediateThrowingMessageEditorModel.class, watchedModelIgnoredFields = { "messageEventDefinition" })
public abstract class IntermediateThrowingMessageBinder implements IBinder<IntermediateThrowingMessageEditorModel, IntermediateThrowEventBean> {

	/**
	 * A new event is made with its MessageEventDefinition.
	 */
	@Override
	public void onInstantiation(IntermediateThrowingMessageEditorModel watchedModel, IntermediateThrowEventBean modelToBind) {
		// The result gets a fresh id from IdGenerator.
		modelToBind.addResult(new MessageEventDefinitionBean(IdGenerator.createUniqueId()));
	}

	// Scans all results and sets the editor field for each MessageEventDefinitionBean, so the last
	// match wins. With no match, the field is left unchanged. The cast needs the editor model to
	// implement IHasReflectionProxy.
	@Override
	public void initializeWatchedModel(IntermediateThrowingMessageEditorModel watchedModel, IntermediateThrowEventBean modelToBind) {
		for (IEventDefinitionBean definition : modelToBind.getResults()) {
			if (definition instanceof MessageEventDefinitionBean) {
				((IHasReflectionProxy<?>) watchedModel).setFieldValue("messageEventDefinition", definition);
			}
		}
	}

	/**
	 * The definition chosen in the editor replaces the event's.
	 */
	@Override
	public void bind(IntermediateThrowingMessageEditorModel watchedModel, IntermediateThrowEventBean modelToBind) {
		// A null choice, or one the results already contain, leaves the event alone, so binding
		// twice changes nothing.
		if (watchedModel.getMessageEventDefinition() != null && !modelToBind.getResults().contains(watchedModel.getMessageEventDefinition())) {
			// Clearing first makes the chosen message the only result and discards any other
			// result.
			modelToBind.getResults().clear();
			modelToBind.addResult(watchedModel.getMessageEventDefinition());
		}
	}
}
