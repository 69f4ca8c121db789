package com.sellefen.petalsbpm.bpmndiagram.editor.model.data;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.data.binder.MessageBinder;

/**
 * Message editor, with the common fields.
 */
@Editor(template = CommonTemplate.class)
@ModelBinder(binder = MessageBinder.class)
public class MessageEditorModel extends CommonEditorModel {
}
