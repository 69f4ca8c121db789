/*
 * Editor model for manual tasks that adds nothing to the shared task fields. Only its annotations
 * differ, pairing it with CommonTemplate and ManualTaskBinder.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.activity;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.binder.ManualTaskBinder;

@Editor(template = CommonTemplate.class)
@ModelBinder(binder = ManualTaskBinder.class)
public class ManualTaskEditorModel
extends DefaultTaskEditorModel
{

}
