package com.sellefen.petalsbpm.bpmndiagram.editor.model.connector;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.template.DataAssociationTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.connector.binder.DataAssociationBinder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;

/**
 * Data Association : link to a DataObject (either Input or Output)
 *
 */
@Editor(template = DataAssociationTemplate.class)
@ModelBinder(binder = DataAssociationBinder.class)
public class DataAssociationEditorModel extends CommonEditorModel {

}
