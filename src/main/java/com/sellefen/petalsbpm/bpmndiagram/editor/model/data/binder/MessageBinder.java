package com.sellefen.petalsbpm.bpmndiagram.editor.model.data.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.data.MessageEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.MessageBean;

/**
 * Binds a MessageEditorModel to a MessageBean.
 */
@Binder(bindedModel = MessageBean.class, watchedModel = MessageEditorModel.class)
public abstract class MessageBinder implements IBinder<MessageEditorModel, MessageBean> {
}
