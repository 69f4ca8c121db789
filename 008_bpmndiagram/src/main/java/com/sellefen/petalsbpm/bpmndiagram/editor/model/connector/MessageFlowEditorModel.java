package com.sellefen.petalsbpm.bpmndiagram.editor.model.connector;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;

/**
 *	Message flow model : it's a information being in the context of a pool and
 *	send to an other pool.
 */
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
