package com.sellefen.petalsbpm.bpmndiagram.editor.model.activity;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.binder.SendTaskBinder;

/**
 * Send task editor, with the default task fields.
 */
@Editor(template = CommonTemplate.class)
@ModelBinder(binder = SendTaskBinder.class)
public class SendTaskEditorModel extends DefaultTaskEditorModel {
}
