/*
 * Carries the message event definition inherited from MessageEventEditorModel and adds no fields;
 * its annotations select CommonTemplate for the editor and EndMessageBinder for binding.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.event;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.binder.EndMessageBinder;

@Editor(template = CommonTemplate.class)
@ModelBinder(binder = EndMessageBinder.class)
public class EndMessageEditorModel extends MessageEventEditorModel {

}
