package com.sellefen.petalsbpm.bpmndiagram.editor.model.connector;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.connector.binder.AssociationBinder;

/**
 * Association editor, with the common fields.
 */
@Editor(template = CommonTemplate.class)
@ModelBinder(binder = AssociationBinder.class)
public class AssociationEditorModel extends CommonEditorModel {
}
