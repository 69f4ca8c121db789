/*
 * Declares the pairing between the script task editor model and ScriptTaskBean. It is abstract and
 * adds no methods, so its configuration is the @Binder annotation.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.ScriptTaskEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ScriptTaskBean;

/**
 * The fields taskType and editorModelProvider are excluded from binding.
 */
@Binder(bindedModel=ScriptTaskBean.class, watchedModel=ScriptTaskEditorModel.class, watchedModelIgnoredFields= { "taskType", "editorModelProvider" })
public abstract class ScriptTaskBinder
implements IBinder<ScriptTaskEditorModel, ScriptTaskBean>
{


}
