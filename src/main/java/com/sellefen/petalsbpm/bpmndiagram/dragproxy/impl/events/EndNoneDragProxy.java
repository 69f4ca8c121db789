/*
 * Supplies the palette entry for a plain end event. It returns its label, description, icon paths
 * and the EndNoneEvent class through overrides of AbstractBPMNDragProxy. EndNoneMenuDragProxy
 * builds on it.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.events;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.EndNoneEvent;

public class EndNoneDragProxy extends AbstractBPMNDragProxy {

	public EndNoneDragProxy(final IUIPanel uipanel) {
        super(uipanel);
    }


	@Override
	protected String getDescription() {
		return "An end event shows the end of a path in a process or subprocess";
	}


	/**
	 * This is the large icon path; getSmallIcon uses the same stem with the 16x16 suffix.
	 */
	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/events/end-none-events.png";
	}

	@Override
	protected String getLabel() {
		return "End";
	}

	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return EndNoneEvent.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/events/end-none-events16x16.png";
	}

}
