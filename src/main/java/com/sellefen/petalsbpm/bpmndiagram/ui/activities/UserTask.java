/*
 * Diagram task view for user tasks. The constructor passes the panel and id to DefaultTask and
 * then sets the USER type, getName gives the fixed label, and createEditorModel builds the
 * user-task editor model via GWT deferred binding.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.activities;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.UserTaskEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.google.gwt.core.client.GWT;

public class UserTask extends DefaultTask {

    public UserTask(ProcessPanel definitionPanel, String id) {
        super(definitionPanel, id);
        setType(Constants.TaskType.USER);
    }

    @Override
    public String getName() {
        return "User Task";
    }

    @Override
    protected IEditorModel createEditorModel() {
        return GWT.create(UserTaskEditorModel.class);
    }   
}
