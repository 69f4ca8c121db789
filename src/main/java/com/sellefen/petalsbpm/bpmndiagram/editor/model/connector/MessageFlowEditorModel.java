package com.sellefen.petalsbpm.bpmndiagram.editor.model.connector;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.connector.binder.MessageFlowBinder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;

/**
 *	Message flow model : it's a information being in the context of a pool and
 *	send to an other pool.
 */
@Editor(template = CommonTemplate.class)
@ModelBinder(binder = MessageFlowBinder.class)
public class MessageFlowEditorModel extends CommonEditorModel {
	
	/**
	 * Message exchanged between the two pools this flow connects; null until set.
	 */
	private IMessageBean message;

	public IMessageBean getMessage() {
		return message;
	}

	public void setMessage(IMessageBean message) {
		this.message = message;
	} 
}
