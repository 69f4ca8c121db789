/*
 * Provides the fixed label, description, icons and element class that the AbstractBPMNDragProxy
 * base uses for a message entry.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.data;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.data.Message;

public class MessageDragProxy extends AbstractBPMNDragProxy {

	public MessageDragProxy(IUIPanel panel) {
		super(panel);
	}

	@Override
	protected String getDescription() {
		return "A message";
	}

	/**
	 * The big icon and the 16x16 small icon follow the same naming pattern as the other data
	 * proxies in this package.
	 */
	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/data/message.png";
	}

	@Override
	protected String getLabel() {
		return "Message";
	}

	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return Message.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/data/message16x16.png";
	}

}
