package com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane.binder.LaneBinder;

// ----------------------------------------------------------------------------------
/**
 * Model for lanes.
 * See the API documentation of CommonEditorModel. For further details.
 * 
 * @see CommonEditorModel For further details.
 *
 */
@Editor(template=CommonTemplate.class)
@ModelBinder(binder = LaneBinder.class)
public class LaneEditorModel extends CommonEditorModel {

}
// ----------------------------------------------------------------------------------
