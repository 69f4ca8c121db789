/*
 * Palette drag proxy for the timer start event, answering each hook of AbstractBPMNDragProxy with
 * a constant: StartTimerEvent as the element type, a 16x16 and a full-size icon path, the label
 * and a description. getData supplies no drag data object.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.events;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.StartTimerEvent;

public class StartTopLevelTimerDragProxy extends AbstractBPMNDragProxy {

	public StartTopLevelTimerDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}
	
	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return StartTimerEvent.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/events/start-top-level-timer-event16x16.png";
	}

	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/events/start-top-level-timer-event.png";
	}

	@Override
	protected String getLabel() {
		return "Start Timer";
	}

	@Override
	protected String getDescription() {
		return "A specific time-date or a specific cycle (e.g., every Monday at 9am) can be set that will trigger the start of the Process.";
	}
	
	public IHasDragProxyData getData() {
		return null;
	}
}
