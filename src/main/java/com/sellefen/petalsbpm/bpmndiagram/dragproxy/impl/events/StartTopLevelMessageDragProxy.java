/*
 * Supplies the palette entry for a start event triggered by a message. It returns a label, a
 * description, large and small icon paths and the StartTopLevelMessageEvent class through
 * overrides of AbstractBPMNDragProxy. StartTopLevelMessageMenuDragProxy extends it.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.events;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.StartTopLevelMessageEvent;

public class StartTopLevelMessageDragProxy extends AbstractBPMNDragProxy {

	public StartTopLevelMessageDragProxy(final IUIPanel uipanel) {
		super(uipanel);
	}


	@Override
	protected String getDescription() {
		return "A Message start event means the process is triggered by an external message";
	}


	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/events/start-top-level-message-events.png";
	}

	/**
	 * The shown label leaves out the "top level" wording found in the class and icon names.
	 */
	@Override
	protected String getLabel() {
		return "Start Message";
	}

	public IHasDragProxyData getData() {
		return null;
	}

	/**
	 * Ties this entry to StartTopLevelMessageEvent, which the menu subclass inherits unchanged.
	 */
	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return StartTopLevelMessageEvent.class;
	}


	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/events/start-top-level-message-events16x16.png";
	}

}
