/*
 * A task view that differs from the default task in three ways. It sets its type to the business
 * task constant once the parent constructor has run, reports a fixed display name, and creates its
 * editor model through GWT deferred binding of the business rule task editor model class.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.activities;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.BusinessRuleTaskEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.google.gwt.core.client.GWT;

public class BusinessRuleTask extends DefaultTask {

	public BusinessRuleTask(ProcessPanel definitionPanel, String id) {
		super(definitionPanel, id);
		setType(Constants.TaskType.BUSINESS);
	}

	/* (non-Javadoc)
	 * @see com.sellefen.petalsbpm.bpmndiagram.ui.activities.DefaultTask#getName()
	 */
	@Override
	public String getName() {
		return "Business Task";
	}

	/* (non-Javadoc)
	 * @see com.sellefen.petalsbpm.bpmndiagram.ui.activities.DefaultTask#createEditorModel()
	 */
	@Override
	protected IEditorModel createEditorModel() {
		return GWT.create(BusinessRuleTaskEditorModel.class);
	}


}
