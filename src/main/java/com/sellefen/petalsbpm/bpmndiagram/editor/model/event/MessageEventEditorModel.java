/*
 * Abstract base that adds one message event definition field, with getter and setter, to
 * CommonEditorModel; EndMessageEditorModel and StartMessageEditorModel inherit it and differ only
 * in their binder annotations.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.event;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.widget.MessageEventDefinitionListInstantiationHandler;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IMessageEventDefinitionBean;

public abstract class MessageEventEditorModel extends CommonEditorModel {

	/**
	 * Subclasses inherit this widget annotation with the field, so its label and handler are set
	 * in one place.
	 */
	@Editor.Widget(label = "Message Event Definition", instantiationHandler = MessageEventDefinitionListInstantiationHandler.class)
	private IMessageEventDefinitionBean messageEventDefinition;

	public IMessageEventDefinitionBean getMessageEventDefinition() {
		return this.messageEventDefinition;
	}

	public void setMessageEventDefinition(IMessageEventDefinitionBean messageEventDefinition) {
		this.messageEventDefinition = messageEventDefinition;
	}

}
