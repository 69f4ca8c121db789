/*
 * Palette drag proxy for the parallel gateway, answering each hook of AbstractBPMNDragProxy with a
 * constant: ParallelGateway as the element type, small and full-size icon paths, the label and a
 * description. getData supplies no drag data object. ParallelGatewayMenuDragProxy extends it, and
 * ExclusiveGatewayMenuDragProxy uses that subclass as a nested menu entry.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.gateways;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.gateways.ParallelGateway;

public class ParallelGatewayDragProxy extends AbstractBPMNDragProxy {

	public ParallelGatewayDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}
	
	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return ParallelGateway.class;
	}
	
	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/gateways/parallel-gateway16x16.png";
	}

	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/gateways/parallel-gateway.png";
	}

	@Override
	protected String getLabel() {
		return "Parallel Gateway";
	}

	@Override
	protected String getDescription() {
		return "A parallel gateway is required when two or more activities need to be executed in parallel";
	}
	

	public IHasDragProxyData getData() {
		return null;
	}
}
