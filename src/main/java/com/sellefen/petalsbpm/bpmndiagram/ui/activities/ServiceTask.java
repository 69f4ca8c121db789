/*
 * Diagram task view for service tasks. The constructor passes the panel and id to DefaultTask and
 * then sets the service-task type, getName returns the fixed label, and createEditorModel obtains
 * the service-task editor model via GWT deferred binding.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.activities;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.ServiceTaskEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.google.gwt.core.client.GWT;

public class ServiceTask extends DefaultTask {

    public ServiceTask(ProcessPanel definitionPanel, String id) {
        super(definitionPanel, id);
        setType(Constants.TaskType.SERVICE_TASK);
    }

    @Override
    public String getName() {
        return "Service Task";
    }

    @Override
    protected IEditorModel createEditorModel() {
        return GWT.create(ServiceTaskEditorModel.class);
    }   
}
