package com.sellefen.petalsbpm.bpmndiagram.editor.model.choreography;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.choreography.binder.ChoreographyTaskBinder;

/**
 * Choreography task editor, with the common fields.
 */
@Editor(template = CommonTemplate.class)
@ModelBinder(binder = ChoreographyTaskBinder.class)
public class ChoreographyTaskEditorModel extends CommonEditorModel {
}
