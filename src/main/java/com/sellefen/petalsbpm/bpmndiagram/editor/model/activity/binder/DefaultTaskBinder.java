/*
 * Declares the pairing between the shared task editor model and TaskBean. It is abstract and
 * declares no methods, so all of its configuration sits in the annotation.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.DefaultTaskEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.TaskBean;

/**
 * The fields taskType and editorModelProvider are excluded from binding.
 */
@Binder(bindedModel=TaskBean.class, watchedModel=DefaultTaskEditorModel.class, watchedModelIgnoredFields= { "taskType", "editorModelProvider" })
public abstract class DefaultTaskBinder
implements IBinder<DefaultTaskEditorModel, TaskBean>
{


}
