/*
 * Inherits the single timer event definition field from TimerEditorModel and adds nothing; its
 * annotations choose CommonTemplate for the editor and StartTimerBinder for binding.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.event;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.binder.StartTimerBinder;

@Editor(template = CommonTemplate.class)
@ModelBinder(binder = StartTimerBinder.class)
public class StartTimerEditorModel 
extends TimerEditorModel {

}
