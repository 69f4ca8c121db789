/*
 * A task view that differs from the default task only in its script type, set after the parent
 * constructor, its fixed display name and its editor model, which GWT deferred binding creates
 * from the script task editor model class.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.activities;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.ScriptTaskEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.google.gwt.core.client.GWT;

public class ScriptTask extends DefaultTask {

	public ScriptTask(ProcessPanel definitionPanel, String id) {
		super(definitionPanel, id);
		setType(Constants.TaskType.SCRIPT);

	}

	/* (non-Javadoc)
	 * @see com.sellefen.petalsbpm.bpmndiagram.ui.activities.DefaultTask#getName()
	 */
	@Override
	public String getName() {
		return "Script Task";
	}

	/* (non-Javadoc)
	 * @see com.sellefen.petalsbpm.bpmndiagram.ui.activities.DefaultTask#createEditorModel()
	 */
	@Override
	protected IEditorModel createEditorModel() {
		return GWT.create(ScriptTaskEditorModel.class);
	}

}
