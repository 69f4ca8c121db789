/*
 * Editor model for service tasks that adds the operation the task invokes to the shared task
 * fields. It uses CommonTemplate and is bound through ServiceTaskBinder.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.activity;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.binder.ServiceTaskBinder;
import com.sellefen.petalsbpm.bpmndiagram.editor.widget.OperationListInstantiationHandler;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;

@Editor(template = CommonTemplate.class)
@ModelBinder(binder = ServiceTaskBinder.class)
public class ServiceTaskEditorModel
extends DefaultTaskEditorModel
{

    /**
     * Shown as "Operation", with its widget built by OperationListInstantiationHandler.
     */
    @Editor.Widget(label="Operation", instantiationHandler=OperationListInstantiationHandler.class)
    private IOperationBean operation;

    public IOperationBean getOperation() {
        return operation;
    }

    public void setOperation(IOperationBean operation) {
        this.operation = operation;
    }
}
