/*
 * Diagram task view for send tasks. The constructor hands the panel and id to DefaultTask and then
 * sets the send-task type, getName supplies the fixed label, and createEditorModel builds the
 * matching editor model through GWT deferred binding.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.activities;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.SendTaskEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.google.gwt.core.client.GWT;

public class SendTask extends DefaultTask {

    public SendTask(ProcessPanel definitionPanel, String id) {
        super(definitionPanel, id);
        setType(Constants.TaskType.SEND_TASK);
    }

    @Override
    public String getName() {
        return "Send Task";
    }

    @Override
    protected IEditorModel createEditorModel() {
        return GWT.create(SendTaskEditorModel.class);
    }   
}
