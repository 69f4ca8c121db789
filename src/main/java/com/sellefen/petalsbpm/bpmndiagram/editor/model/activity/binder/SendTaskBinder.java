/*
 * Pairs the send task editor model with SendTaskBean and fixes its task type to SEND_TASK when the
 * watched model is initialized. The type is written here by field name because binding ignores
 * taskType and the model offers no setter.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.reflection.IHasReflectionProxy;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.SendTaskEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.SendTaskBean;

@Binder(bindedModel=SendTaskBean.class, watchedModel=SendTaskEditorModel.class, watchedModelIgnoredFields= { "taskType", "editorModelProvider" })
public abstract class SendTaskBinder
implements IBinder<SendTaskEditorModel, SendTaskBean>
{

    @Override
    public void initializeWatchedModel(SendTaskEditorModel watchedModel, SendTaskBean modelToBind) {
        // The watched model must implement IHasReflectionProxy, or this cast throws
        // ClassCastException.
        IHasReflectionProxy hr = (IHasReflectionProxy) watchedModel;
        // The value is set by field name, so renaming the field without changing this string
        // breaks the assignment.
        hr.setFieldValue("taskType", Constants.TaskType.SEND_TASK);
    }
}
