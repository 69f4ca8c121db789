/*
 * Supplies the palette entry for an intermediate timer event that catches time triggers. It
 * returns a label, a description, large and small icon paths and the
 * IntermediateCatchingTimerEvent class through overrides of AbstractBPMNDragProxy.
 * IntermediateCatchingTimerMenuDragProxy extends it.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.events;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.IntermediateCatchingTimerEvent;

public class IntermediateCatchingTimerDragProxy extends AbstractBPMNDragProxy {


	public IntermediateCatchingTimerDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}


	/**
	 * Plain display text; the cycle it mentions, every Monday at 9am, is only an example inside
	 * the description and not a schedule the code sets.
	 */
	@Override
	protected String getDescription() {
		return "In normal flow the Timer Intermediate Event acts as a delay mechanism based on a specific time-date or a specific cycle (e.g., every Monday at 9am) can be set that will trigger the Event ";
	}


	/**
	 * These icon file names use the singular "event", unlike the "events" suffix the other event
	 * proxies use.
	 */
	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/events/intermediate-catching-timer-event.png";
	}

	@Override
	protected String getLabel() {
		return "Intermediate Catching Timer";
	}

	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return  IntermediateCatchingTimerEvent.class;
	}


	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/events/intermediate-catching-timer-event16x16.png";
	}

}
