package com.sellefen.petalsbpm.bpmndiagram.editor.model.event.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.EndNoneEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.EndEventBean;

/**
 * Binds an EndEventBean to an EndNoneEditorModel.
 *
 */
@Binder(bindedModel=EndEventBean.class, watchedModel=EndNoneEditorModel.class)
public abstract class CommonEndEventBinder implements IBinder<EndNoneEditorModel, EndEventBean> {

	
}
