package com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane.binder.DefaultParticipantBinder;
import com.sellefen.petalsbpm.bpmndiagram.editor.template.PoolTemplate;

// ----------------------------------------------------------------------------------
/**
 * Model for pools.
 * See the API documentation of PoolEditorModel. For further details.
 * 
 * @see PoolEditorModel For further details.
 *
 */
@Editor(template=PoolTemplate.class)
@ModelBinder(binder = DefaultParticipantBinder.class)
public class DefaultParticipantEditorModel extends PoolEditorModel {

}
// ----------------------------------------------------------------------------------
