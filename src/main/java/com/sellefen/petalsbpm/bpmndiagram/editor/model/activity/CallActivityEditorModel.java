/*
 * Editor model for call activities. It extends ActivityEditorModel directly rather than the task
 * model, so it has the default sequence flow but no task type. It adds a called-element field,
 * uses CommonTemplate and is bound through CallActivityBinder.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.activity;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.binder.CallActivityBinder;
import com.sellefen.petalsbpm.bpmndiagram.editor.widget.CalledElementListInstantiationHandler;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.ICallableElementBean;

@Editor(template = CommonTemplate.class)
@ModelBinder(binder = CallActivityBinder.class)
public class CallActivityEditorModel
extends ActivityEditorModel
{

    /**
     * Shown as "Called element", with its widget built by CalledElementListInstantiationHandler.
     */
    @Editor.Widget(label="Called element", instantiationHandler=CalledElementListInstantiationHandler.class)
    private ICallableElementBean calledElement;

    public ICallableElementBean getCalledElement() {
        return calledElement;
    }

    public void setCalledElement(ICallableElementBean calledElement) {
        this.calledElement = calledElement;
    }
}
