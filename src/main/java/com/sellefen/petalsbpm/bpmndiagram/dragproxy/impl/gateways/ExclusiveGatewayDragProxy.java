/*
 * Palette drag proxy for the exclusive gateway: each hook of AbstractBPMNDragProxy returns a
 * constant, naming ExclusiveGateway as the element to create, a 16x16 and a full-size icon path
 * under the gateway icons, the label and a one-line description. getData supplies no drag data
 * object. ExclusiveGatewayMenuDragProxy builds on this class.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.gateways;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.gateways.ExclusiveGateway;

public class ExclusiveGatewayDragProxy extends AbstractBPMNDragProxy {

	public ExclusiveGatewayDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}
	
	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return ExclusiveGateway.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/gateways/exclusive-gateway16x16.png";
	}

	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/gateways/exclusive-gateway.png";
	}

	@Override
	protected String getLabel() {
		return "Exclusive Gateway";
	}

	@Override
	protected String getDescription() {
		return "An exclusive gateway represents an exclusive decision";
	}
	
	public IHasDragProxyData getData() {
		return null;
	}
}
