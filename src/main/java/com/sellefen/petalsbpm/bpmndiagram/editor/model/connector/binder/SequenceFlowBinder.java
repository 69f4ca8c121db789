package com.sellefen.petalsbpm.bpmndiagram.editor.model.connector.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.connector.SequenceFlowEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.SequenceFlowBean;

/**
 * Binds a SequenceFlowEditorModel to a SequenceFlowBean.
 */
@Binder(bindedModel = SequenceFlowBean.class, watchedModel = SequenceFlowEditorModel.class)
public abstract class SequenceFlowBinder implements IBinder<SequenceFlowEditorModel, SequenceFlowBean> {
}
