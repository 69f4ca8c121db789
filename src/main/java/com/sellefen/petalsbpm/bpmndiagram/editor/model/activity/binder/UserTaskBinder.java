/*
 * Declares the pairing between the user task editor model and UserTaskBean. It is abstract with no
 * methods, so all of its settings are in its annotation.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.UserTaskEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.UserTaskBean;

/**
 * The fields taskType and editorModelProvider are excluded from binding.
 */
@Binder(bindedModel=UserTaskBean.class, watchedModel=UserTaskEditorModel.class, watchedModelIgnoredFields= { "taskType", "editorModelProvider" })
public abstract class UserTaskBinder
implements IBinder<UserTaskEditorModel, UserTaskBean>
{


}
