/*
 * Supplies the palette entry for a plain start event, where a process can begin. It returns a
 * label, a description, large and small icon paths and the StartTopLevelNoneEvent class through
 * overrides of AbstractBPMNDragProxy.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.events;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.StartTopLevelNoneEvent;

public class StartTopLevelNoneDragProxy extends AbstractBPMNDragProxy {

	public StartTopLevelNoneDragProxy(final IUIPanel uipanel) {
		super(uipanel);
	}


	@Override
	protected String getDescription() {
		return "A start event shows where a Process can begin";
	}


	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/events/start-top-level-none-events.png";
	}

	@Override
	protected String getLabel() {
		return "Start";
	}

	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return StartTopLevelNoneEvent.class;
	}


	/**
	 * The small variant of the icon from getBigIcon, with the same stem and the 16x16 suffix.
	 */
	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/events/start-top-level-none-events16x16.png";
	}
}
