/*
 * Adds no fields to CommonEditorModel, so its editor holds only the base class's state; the
 * annotations set CommonTemplate as the template and CommonStartEventBinder as the binder, the
 * start counterpart of EndNoneEditorModel.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.event;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.binder.CommonStartEventBinder;

@Editor(template = CommonTemplate.class)
@ModelBinder(binder = CommonStartEventBinder.class)
public class StartNoneEditorModel 
extends CommonEditorModel {

}
