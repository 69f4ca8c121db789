package com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane.binder.ParticipantBinder;

/**
 * Editor of a pool drawn on the diagram, bound to its participant.
 */
@Editor(template = CommonTemplate.class)
@ModelBinder(binder = ParticipantBinder.class)
public class ParticipantEditorModel extends PoolEditorModel {
}
