package com.sellefen.petalsbpm.bpmndiagram.editor.model.gateway.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.gateway.ExclusiveGatewayEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.ExclusiveGatewayBean;

/**
 * Binds com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.
 * ExclusiveGatewayBean to com.sellefen.petalsbpm.bpmndiagram.editor.model.gateway.ExclusiveGatewayEditorModel.
 *
 */
@Binder(bindedModel=ExclusiveGatewayBean.class, watchedModel=ExclusiveGatewayEditorModel.class)
public abstract class ExclusiveGatewayBinder implements IBinder<ExclusiveGatewayEditorModel, ExclusiveGatewayBean> {

}
