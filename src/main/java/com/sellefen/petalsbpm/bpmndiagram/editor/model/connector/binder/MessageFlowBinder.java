package com.sellefen.petalsbpm.bpmndiagram.editor.model.connector.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.connector.MessageFlowEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.MessageFlowBean;

/**
 * Binds a MessageFlowEditorModel to a MessageFlowBean.
 */
@Binder(bindedModel = MessageFlowBean.class, watchedModel = MessageFlowEditorModel.class)
public abstract class MessageFlowBinder implements IBinder<MessageFlowEditorModel, MessageFlowBean> {
}
