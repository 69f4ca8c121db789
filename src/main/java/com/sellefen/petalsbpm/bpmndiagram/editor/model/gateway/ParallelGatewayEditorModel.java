package com.sellefen.petalsbpm.bpmndiagram.editor.model.gateway;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.gateway.binder.ParallelGatewayBinder;

/**
 * The Class ParallelGatewayEditorModel.
 * 
 */
@Editor(template = CommonTemplate.class)
@ModelBinder(binder = ParallelGatewayBinder.class)
public class ParallelGatewayEditorModel extends CommonEditorModel {

}
