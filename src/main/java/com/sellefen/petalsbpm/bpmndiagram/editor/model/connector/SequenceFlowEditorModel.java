/*
 * Holds the editable state of a sequence flow in the diagram editor: one condition string, shown
 * through the common template and bound by the sequence flow binder.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.connector;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.connector.binder.SequenceFlowBinder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;

/**
 * Sequence flow editor model : describes a simple sequence flow with or without a conditionnal expression
 *
 */
@Editor(template = CommonTemplate.class)
@ModelBinder(binder = SequenceFlowBinder.class)
public class SequenceFlowEditorModel extends CommonEditorModel {

	/**
	 * The annotation makes the editor show this field as an input labelled "Condition"; it has no
	 * default, so it stays null until a value is set.
	 */
	@Editor.Widget(label = "Condition")
	private String conditionnalExpression;

	public String getConditionnalExpression() {
		return conditionnalExpression;
	}

	public void setConditionnalExpression(String conditionnalExpression) {
		this.conditionnalExpression = conditionnalExpression;
	}

}
