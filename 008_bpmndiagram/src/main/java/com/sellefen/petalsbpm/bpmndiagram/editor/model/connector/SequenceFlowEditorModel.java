package com.sellefen.petalsbpm.bpmndiagram.editor.model.connector;

/**
 * Sequence flow editor model : describes a simple sequence flow with or without a conditionnal expression
 *
 */
public class SequenceFlowEditorModel extends CommonEditorModel {

	/**
	 * Condition text is free-form; null or empty is not distinguished here from an unconditional
	 * flow.
	 */
	private String conditionnalExpression;

	public String getConditionnalExpression() {
		return conditionnalExpression;
	}

	public void setConditionnalExpression(String conditionnalExpression) {
		this.conditionnalExpression = conditionnalExpression;
	}

}
