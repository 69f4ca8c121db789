package com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.ServiceTaskEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ServiceTaskBean;

/**
 * Binds a ServiceTaskEditorModel to a ServiceTaskBean.
 */
@Binder(bindedModel = ServiceTaskBean.class, watchedModel = ServiceTaskEditorModel.class, watchedModelIgnoredFields = { "taskType", "editorModelProvider" })
public abstract class ServiceTaskBinder implements IBinder<ServiceTaskEditorModel, ServiceTaskBean> {
}
