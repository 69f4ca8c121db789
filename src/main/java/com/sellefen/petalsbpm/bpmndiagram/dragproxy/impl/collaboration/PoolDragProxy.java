/*
 * Supplies the pool palette item to the base drag proxy: label, tool tip, two icon paths and Pool
 * as the element type. The values are constants because the base constructor reads them before
 * this subclass is fully constructed.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.collaboration;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.collaboration.Pool;

/**
 * Palette drag proxy of a Pool.
 */
public class PoolDragProxy extends AbstractBPMNDragProxy {

	public PoolDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}

	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	protected String getDescription() {
		return "A Pool is the graphical representation of a Participant in a Collaboration.";
	}

	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/collaboration/pool.png";
	}

	@Override
	protected String getLabel() {
		return "Pool";
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return Pool.class;
	}

	@Override
	protected String getSmallIcon() {
		// Used once setSmallIcon(true) is called, drawn at 16x16 pixels.
		return "images/ico/bpmn/collaboration/pool16x16.png";
	}
}
