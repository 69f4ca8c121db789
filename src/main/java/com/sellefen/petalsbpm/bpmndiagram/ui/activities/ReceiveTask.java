/*
 * A task view that changes three things in the default task: it sets the receive task type after
 * the parent constructor runs, returns a fixed display name, and obtains its editor model through
 * GWT deferred binding of the receive task editor model class.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.activities;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.ReceiveTaskEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.google.gwt.core.client.GWT;

public class ReceiveTask extends DefaultTask {

	public ReceiveTask(ProcessPanel definitionPanel, String id) {
		super(definitionPanel, id);
		setType(Constants.TaskType.RECEIVE_TASK);

	}

	/* (non-Javadoc)
	 * @see com.sellefen.petalsbpm.bpmndiagram.ui.activities.DefaultTask#getName()
	 */
	@Override
	public String getName() {
		return "Receive Task";
	}

	/* (non-Javadoc)
	 * @see com.sellefen.petalsbpm.bpmndiagram.ui.activities.DefaultTask#createEditorModel()
	 */
	@Override
	protected IEditorModel createEditorModel() {
		return GWT.create(ReceiveTaskEditorModel.class);
	}

}
