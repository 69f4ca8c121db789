package com.sellefen.petalsbpm.bpmndiagram.editor.model.gateway.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.gateway.EventBasedGatewayEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.EventBasedGatewayBean;

/**
 * Binds com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.
 * EventBasedGatewayBean to com.sellefen.petalsbpm.bpmndiagram.editor.model.gateway.EventBasedGatewayEditorModel.
 * 
 */
@Binder(bindedModel = EventBasedGatewayBean.class, watchedModel = EventBasedGatewayEditorModel.class)
public abstract class EventBasedGatewayBinder implements
		IBinder<EventBasedGatewayEditorModel, EventBasedGatewayBean> {

}
