/*
 * Supplies the event-based gateway palette item to the base drag proxy: its label, tool tip text,
 * two icon paths and EventBasedGateway as its element type. Every getter returns a constant, which
 * keeps the values valid when the base constructor reads them before this subclass is initialized.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.gateways;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.gateways.EventBasedGateway;

/**
 * Palette drag proxy of a Event-based Gateway.
 */
public class EventBasedGatewayDragProxy extends AbstractBPMNDragProxy {

	public EventBasedGatewayDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}

	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	protected String getDescription() {
		return "The Event-Based Gateway represents a branching point in the Process where the alternative paths that follow the Gateway are based on Events that occur.";
	}

	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/gateways/gateway_event_based.png";
	}

	@Override
	protected String getLabel() {
		// Shown as text, and also set as the icon's alt text and the root's data-element
		// attribute.
		return "Event-based Gateway";
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return EventBasedGateway.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/gateways/gateway_event_based16x16.png";
	}
}
