/*
 * Supplies the palette entry for an intermediate event that catches a message. It returns a label,
 * a description, large and small icon paths and the IntermediateCatchingMessageEvent class through
 * overrides of AbstractBPMNDragProxy. IntermediateCatchingMessageMenuDragProxy extends it.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.events;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.IntermediateCatchingMessageEvent;

public class IntermediateCatchingMessageDragProxy extends AbstractBPMNDragProxy {


	public IntermediateCatchingMessageDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}


	@Override
	protected String getDescription() {
		return "Can be used to catch a message coming from a participant during a process";
	}


	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/events/intermediate-catching-message-events.png";
	}

	@Override
	protected String getLabel() {
		return "Intermediate Catching Message";
	}

	public IHasDragProxyData getData() {
		return null;
	}

	/**
	 * Links this entry to IntermediateCatchingMessageEvent; the menu subclass inherits it
	 * unchanged, so both report the same element class.
	 */
	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return IntermediateCatchingMessageEvent.class;
	}


	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/events/intermediate-catching-message-events16x16.png";
	}

}
