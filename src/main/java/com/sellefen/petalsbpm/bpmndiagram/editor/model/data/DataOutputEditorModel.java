package com.sellefen.petalsbpm.bpmndiagram.editor.model.data;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.data.binder.DataOutputBinder;

/**
 * Data Output
 *
 */
@Editor(template = CommonTemplate.class)
@ModelBinder(binder = DataOutputBinder.class)
public class DataOutputEditorModel extends DataObjectEditorModel {

}
