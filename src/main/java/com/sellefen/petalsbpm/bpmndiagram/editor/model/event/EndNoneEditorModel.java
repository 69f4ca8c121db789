/*
 * Adds no fields to CommonEditorModel, so its editor holds only what that base class declares; the
 * annotations choose CommonTemplate as the editor template and CommonEndEventBinder as the model
 * binder.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.event;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.binder.CommonEndEventBinder;

@Editor(template = CommonTemplate.class)
@ModelBinder(binder = CommonEndEventBinder.class)
public class EndNoneEditorModel extends CommonEditorModel {
}
