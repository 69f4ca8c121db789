/*
 * Pairs the receive task editor model with ReceiveTaskBean. Its initialization hook fixes the task
 * type to RECEIVE_TASK. Because taskType is excluded from binding and has no setter, this hook is
 * where the value is assigned.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.reflection.IHasReflectionProxy;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.ReceiveTaskEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ReceiveTaskBean;

@Binder(bindedModel=ReceiveTaskBean.class, watchedModel=ReceiveTaskEditorModel.class, watchedModelIgnoredFields= { "taskType", "editorModelProvider" })
public abstract class ReceiveTaskBinder
implements IBinder<ReceiveTaskEditorModel, ReceiveTaskBean>
{

    @Override
    public void initializeWatchedModel(ReceiveTaskEditorModel watchedModel, ReceiveTaskBean modelToBind) {
        // The watched model must implement IHasReflectionProxy, or this cast throws
        // ClassCastException.
        IHasReflectionProxy hr = (IHasReflectionProxy) watchedModel;
        // The field is found by name, so this string must match the model's field name exactly.
        hr.setFieldValue("taskType", Constants.TaskType.RECEIVE_TASK);
    }

}
