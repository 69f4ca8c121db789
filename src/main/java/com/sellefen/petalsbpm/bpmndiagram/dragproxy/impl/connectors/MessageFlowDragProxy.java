/*
 * Supplies the message flow palette item to the base drag proxy: a label, a tool tip, two icon
 * paths and MessageFlow as the element type. All of them are constants, since the base constructor
 * reads them during construction, before this class's own state exists.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.connectors;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.MessageFlow;

/**
 * Palette drag proxy of a Message Flow.
 */
public class MessageFlowDragProxy extends AbstractBPMNDragProxy {

	public MessageFlowDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}

	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	protected String getDescription() {
		return "A Message Flow is used to show the flow of Messages between two Participants that are prepared to send and receive them.";
	}

	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/connectors/message_flow.png";
	}

	@Override
	protected String getLabel() {
		return "Message Flow";
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		// A drop of this proxy is meant to yield a MessageFlow connector, as the base class
		// describes.
		return MessageFlow.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/connectors/message_flow16x16.png";
	}
}
