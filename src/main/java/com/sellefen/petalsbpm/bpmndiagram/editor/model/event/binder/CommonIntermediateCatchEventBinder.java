package com.sellefen.petalsbpm.bpmndiagram.editor.model.event.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.IntermediateCatchingEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.IntermediateCatchEventBean;

/**
 * Binds an IntermediateCatchEventBean to an IntermediateCatchingEditorModel.
 * 
 * 
 */
@Binder(bindedModel = IntermediateCatchEventBean.class, watchedModel = IntermediateCatchingEditorModel.class)
public abstract class CommonIntermediateCatchEventBinder
		implements
		IBinder<IntermediateCatchingEditorModel, IntermediateCatchEventBean> {

}
