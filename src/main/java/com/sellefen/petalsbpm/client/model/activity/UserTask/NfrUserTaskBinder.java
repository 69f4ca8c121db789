/*
 * Keeps the user-task bean and its editor model in step. bind copies the editor's performance bean
 * into the task as its only object extension, and initializeWatchedModel fills the editor from the
 * task. The annotation names both types and lists the editor fields the binder framework does not
 * watch.
 */
package com.sellefen.petalsbpm.client.model.activity.UserTask;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.ObjectExtension;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.reflection.IHasReflectionProxy;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.UserTaskBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.activity.PerformanceBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.activity.IPerformanceBean;

import java.util.ArrayList;
import java.util.List;

@Binder(bindedModel = UserTaskBean.class, watchedModel = NfrUserTaskEditorModel.class,
watchedModelIgnoredFields = {"taskType", "editorModelProvider", "defaultPerformance"})
public abstract class NfrUserTaskBinder implements IBinder<NfrUserTaskEditorModel, UserTaskBean> {

    @Override
    public void bind(NfrUserTaskEditorModel watchedModel, UserTaskBean modelToBind) {
        // The whole extension list is replaced, so any other extensions on the task are dropped
        // and only the performance remains.
        List<ObjectExtension> ext = new ArrayList<ObjectExtension>();
        ext.add(watchedModel.getDefaultPerformance());
        modelToBind.setObjectExtensions(ext);
    }

    @Override
    public void initializeWatchedModel(NfrUserTaskEditorModel watchedModel, UserTaskBean modelToBind) {
        // The watched model must implement IHasReflectionProxy, or this cast throws
        // ClassCastException.
        IHasReflectionProxy hr = (IHasReflectionProxy) watchedModel;
        hr.setFieldValue("taskType", Constants.TaskType.USER);
        // If several performance extensions exist, the last one wins; with none, the editor's
        // performance keeps its current value.
        for (ObjectExtension ext : modelToBind.getObjectExtensions()) {
            if (ext instanceof PerformanceBean)
                watchedModel.setDefaultPerformance((IPerformanceBean) ext);
        }
    }
}
