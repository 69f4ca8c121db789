/*
 * Supplies the palette entry for an intermediate event that throws a message. It returns a label,
 * a description, large and small icon paths and the IntermediateThrowingMessageEvent class through
 * overrides of AbstractBPMNDragProxy. IntermediateThrowingMessageMenuDragProxy extends it without
 * changing these values.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.events;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.IntermediateThrowingMessageEvent;

public class IntermediateThrowingMessageDragProxy extends AbstractBPMNDragProxy {

	public IntermediateThrowingMessageDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}


	@Override
	protected String getDescription() {
		return "Can be used to throw a message to a participant during a process";
	}


	/**
	 * The large and small icon paths share one stem; the small one adds 16x16 before the
	 * extension.
	 */
	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/events/intermediate-throwing-message-events.png";
	}

	@Override
	protected String getLabel() {
		return "Intermediate Throwing Message";
	}

	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return  IntermediateThrowingMessageEvent.class;
	}


	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/events/intermediate-throwing-message-events16x16.png";
	}
}
