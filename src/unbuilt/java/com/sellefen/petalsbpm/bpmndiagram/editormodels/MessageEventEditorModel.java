/*
 * Keeps the message event definition of a message event; the reference is null until set and is
 * stored as given. EndMessageEvent creates this model lazily as its editor model.
 */
package com.sellefen.petalsbpm.bpmndiagram.editormodels;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IMessageEventDefinitionBean;

/**
 * Message Event : stores the message event definition
 *
 */
public class MessageEventEditorModel extends CommonEditorModel {

	private IMessageEventDefinitionBean messageEventDefinition;

	public IMessageEventDefinitionBean getMessageEventDefinition() {
		return messageEventDefinition;
	}

	public void setMessageEventDefinition(
			IMessageEventDefinitionBean messageEventDefinition) {
		this.messageEventDefinition = messageEventDefinition;
	}
}
