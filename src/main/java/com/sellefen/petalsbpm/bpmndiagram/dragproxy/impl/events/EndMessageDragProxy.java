/*
 * Defines the palette entry for a message end event. It returns a fixed label, description text,
 * large and small icon paths and the EndMessageEvent class by overriding the hooks of
 * AbstractBPMNDragProxy. EndMessageMenuDragProxy extends it.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.events;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.EndMessageEvent;

public class EndMessageDragProxy extends AbstractBPMNDragProxy {



	public EndMessageDragProxy(final IUIPanel uipanel) {
        super(uipanel);
         }


	@Override
	protected String getDescription() {
		return "A Message end event sends a message to an external participant " ;
	}


	/**
	 * The large and small icon paths share one stem and differ only by the 16x16 suffix, so keep
	 * the two in step when an image moves.
	 */
	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/events/end-message-events.png";
	}

	@Override
	protected String getLabel() {
		return "End Message";
	}

	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return EndMessageEvent.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/events/end-message-events16x16.png";
	}

}
