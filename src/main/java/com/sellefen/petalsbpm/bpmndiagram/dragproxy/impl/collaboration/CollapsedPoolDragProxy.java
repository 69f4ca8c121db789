/*
 * Supplies the collapsed pool palette item to the base drag proxy: its label, tool tip, two icon
 * paths and CollapsedPool as its element type. The base constructor reads these getters while
 * building the icon and label row, so each one returns a constant instead of relying on instance
 * fields.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.collaboration;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.collaboration.CollapsedPool;

/**
 * Palette drag proxy of a Collapsed Pool.
 */
public class CollapsedPoolDragProxy extends AbstractBPMNDragProxy {

	public CollapsedPoolDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}

	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	protected String getDescription() {
		return "A collapsed Pool shows a Participant without its internal details.";
	}

	@Override
	protected String getBigIcon() {
		// Used while the proxy shows its 32x32 icon, which is the state the constructor leaves it
		// in.
		return "images/ico/bpmn/collaboration/collapsed_pool.png";
	}

	@Override
	protected String getLabel() {
		return "Collapsed Pool";
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return CollapsedPool.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/collaboration/collapsed_pool16x16.png";
	}
}
