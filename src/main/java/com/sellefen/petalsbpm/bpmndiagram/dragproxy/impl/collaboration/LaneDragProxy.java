/*
 * Supplies the lane palette item to the base drag proxy: label, tool tip, the big and small icon
 * paths, and Lane as the element type. The base constructor calls these getters during its own
 * construction, so they return constants only.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.collaboration;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.collaboration.Lane;

/**
 * Palette drag proxy of a Lane.
 */
public class LaneDragProxy extends AbstractBPMNDragProxy {

	public LaneDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}

	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	protected String getDescription() {
		return "A Lane is a sub-partition within a Process, used to organize and categorize Activities.";
	}

	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/collaboration/lane.png";
	}

	@Override
	protected String getLabel() {
		// Also ends up in the icon's alt text and the root element's data-element attribute, as
		// data-element="Lane".
		return "Lane";
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return Lane.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/collaboration/lane16x16.png";
	}
}
