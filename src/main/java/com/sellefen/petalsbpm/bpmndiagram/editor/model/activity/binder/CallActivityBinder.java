/*
 * Declares the pairing between the call activity editor model and CallActivityBean. Unlike the
 * task binders, it lists no ignored fields.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.CallActivityEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.CallActivityBean;

@Binder(bindedModel=CallActivityBean.class, watchedModel=CallActivityEditorModel.class)
public abstract class CallActivityBinder
implements IBinder<CallActivityEditorModel, CallActivityBean>
{


}
