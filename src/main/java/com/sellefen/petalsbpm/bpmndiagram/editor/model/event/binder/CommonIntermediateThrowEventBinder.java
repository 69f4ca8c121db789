package com.sellefen.petalsbpm.bpmndiagram.editor.model.event.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.IntermediateThrowingEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.IntermediateThrowEventBean;

/**
 * Binds an IntermediateThrowEventBean to an IntermediateThrowingEditorModel.
 * 
 * 
 */
@Binder(bindedModel = IntermediateThrowEventBean.class, watchedModel = IntermediateThrowingEditorModel.class)
public abstract class CommonIntermediateThrowEventBinder
		implements
		IBinder<IntermediateThrowingEditorModel, IntermediateThrowEventBean> {

}
