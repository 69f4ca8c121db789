/*
 * Declares the pairing between the manual task editor model and ManualTaskBean. It is abstract
 * with an empty body, so its @Binder annotation holds its whole configuration.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.ManualTaskEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ManualTaskBean;

@Binder(bindedModel=ManualTaskBean.class, watchedModel=ManualTaskEditorModel.class, watchedModelIgnoredFields= { "taskType", "editorModelProvider" })
public abstract class ManualTaskBinder
implements IBinder<ManualTaskEditorModel, ManualTaskBean>
{


}
