/*
 * Keeps an end event's message event definition in step with its editor model. The automatic
 * binding does not do this, because the messageEventDefinition field is listed as ignored. A new
 * bean gets a fresh definition. Opening the editor copies the bean's message definition into the
 * model. bind writes a newly chosen definition back into the bean's results.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.event.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.EndMessageEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.EndEventBean;
import com.sellefen.geasytools.modeleditor.modelmanager.client.reflection.IHasReflectionProxy;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.MessageEventDefinitionBean;

/**
 * Binds a EndMessageEditorModel to a EndEventBean.
 */
@Binder(bindedModel = EndEventBean.class, watchedModel = EndMessageEditorModel.class, watchedModelIgnoredFields = { "messageEventDefinition" })
public abstract class EndMessageBinder implements IBinder<EndMessageEditorModel, EndEventBean> {

	/**
	 * A new event is made with its MessageEventDefinition.
	 */
	@Override
	public void onInstantiation(EndMessageEditorModel watchedModel, EndEventBean modelToBind) {
		// Each new event gets its own definition, with an id from the unique id generator.
		modelToBind.addResult(new MessageEventDefinitionBean(IdGenerator.createUniqueId()));
	}

	@Override
	public void initializeWatchedModel(EndMessageEditorModel watchedModel, EndEventBean modelToBind) {
		// If the results hold several message definitions, each one overwrites the previous, so
		// the model ends up with the last. With none, the field keeps its value. The cast requires
		// the model to implement IHasReflectionProxy.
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
	public void bind(EndMessageEditorModel watchedModel, EndEventBean modelToBind) {
		// Clearing removes every result, message or not. Results [A] with B chosen become [B].
		// Choosing A again, or nothing, leaves them untouched.
		if (watchedModel.getMessageEventDefinition() != null && !modelToBind.getResults().contains(watchedModel.getMessageEventDefinition())) {
			modelToBind.getResults().clear();
			modelToBind.addResult(watchedModel.getMessageEventDefinition());
		}
	}
}
