/*
 * Gives the palette the label, description, icons and element class of a Send task through the
 * overrides that AbstractBPMNDragProxy declares.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.activities;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.SendTask;

/**
 * Palette drag proxy of a Send task.
 */
public class SendTaskDragProxy extends AbstractBPMNDragProxy {

	public SendTaskDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}

	/**
	 * Gives no drag data; the element class comes from getIUIElementType.
	 */
	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	protected String getDescription() {
		return "A Send Task is a simple Task that is designed to send a Message to an external Participant.";
	}

	@Override
	protected String getBigIcon() {
		// Big and small icons share a base name, the small one with the 16x16 suffix.
		return "images/ico/bpmn/activity/task_send.png";
	}

	@Override
	protected String getLabel() {
		return "Send task";
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		// Class of the UI element this proxy stands for.
		return SendTask.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/activity/task_send16x16.png";
	}
}
