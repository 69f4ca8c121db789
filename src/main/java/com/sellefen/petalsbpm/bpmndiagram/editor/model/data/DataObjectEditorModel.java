package com.sellefen.petalsbpm.bpmndiagram.editor.model.data;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.data.binder.DataObjectBinder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;

/**
 * Data Object : common base of data inputs and data outputs
 *
 */
@Editor(template = CommonTemplate.class)
@ModelBinder(binder = DataObjectBinder.class)
public class DataObjectEditorModel extends CommonEditorModel {

}
