/*
 * Holds one message event definition for a throwing intermediate event, edited through
 * CommonTemplate and bound by IntermediateThrowingMessageBinder. Its field, label and handler
 * repeat those of MessageEventEditorModel, because the class extends
 * IntermediateThrowingEditorModel instead.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.event;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.binder.IntermediateThrowingMessageBinder;
import com.sellefen.petalsbpm.bpmndiagram.editor.widget.MessageEventDefinitionListInstantiationHandler;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IMessageEventDefinitionBean;

@Editor(template = CommonTemplate.class)
@ModelBinder(binder = IntermediateThrowingMessageBinder.class)
public class IntermediateThrowingMessageEditorModel extends IntermediateThrowingEditorModel {
	
	/**
	 * The annotation gives the editor widget its label and names its instantiation handler.
	 */
	@Editor.Widget(label = "Message Event Definition", instantiationHandler = MessageEventDefinitionListInstantiationHandler.class)
	private IMessageEventDefinitionBean messageEventDefinition;

	public IMessageEventDefinitionBean getMessageEventDefinition() {
		return this.messageEventDefinition;
	}

	/**
	 * Stores the given reference without a check, so null is kept as is.
	 */
	public void setMessageEventDefinition(IMessageEventDefinitionBean messageEventDefinition) {
		this.messageEventDefinition = messageEventDefinition;
	}
}
