/*
 * Editor model for user tasks that adds no fields of its own. Only its template and binder
 * annotations set it apart from the shared task model.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.activity;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.binder.UserTaskBinder;

@Editor(template = CommonTemplate.class)
@ModelBinder(binder = UserTaskBinder.class)
public class UserTaskEditorModel
extends DefaultTaskEditorModel
{

}
