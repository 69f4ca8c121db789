package com.sellefen.petalsbpm.bpmndiagram.editor.model.gateway.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.gateway.ParallelGatewayEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.ParallelGatewayBean;

/**
 * Binds com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.
 * ParallelGatewayBean to com.sellefen.petalsbpm.bpmndiagram.editor.model.gateway.ParallelGatewayEditorModel.
 *
 */
@Binder(bindedModel=ParallelGatewayBean.class, watchedModel=ParallelGatewayEditorModel.class)
public abstract class ParallelGatewayBinder implements IBinder<ParallelGatewayEditorModel, ParallelGatewayBean> {

}
