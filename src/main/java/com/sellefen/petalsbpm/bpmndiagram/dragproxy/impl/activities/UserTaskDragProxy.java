/*
 * Gives the palette the label, description, icons and element class of a User task through the
 * overrides that AbstractBPMNDragProxy declares.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.activities;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.UserTask;

/**
 * Palette drag proxy of a User task.
 */
public class UserTaskDragProxy extends AbstractBPMNDragProxy {

	public UserTaskDragProxy(IUIPanel uipanel) {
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
		return "A User Task is a typical workflow Task where a human performer performs the Task with the assistance of a software application.";
	}

	@Override
	protected String getBigIcon() {
		// Big and small icons share a base name, the small one with the 16x16 suffix.
		return "images/ico/bpmn/activity/task_user.png";
	}

	@Override
	protected String getLabel() {
		return "User task";
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		// Class of the UI element this proxy stands for.
		return UserTask.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/activity/task_user16x16.png";
	}
}
