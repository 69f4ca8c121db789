/*
 * Gives the palette the label, description, icons and element class of a plain Task through the
 * overrides that AbstractBPMNDragProxy declares.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.activities;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.DefaultTask;

/**
 * Palette drag proxy of a Task.
 */
public class TaskDragProxy extends AbstractBPMNDragProxy {

	public TaskDragProxy(IUIPanel uipanel) {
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
		return "A Task is an atomic Activity within a Process flow.";
	}

	@Override
	protected String getBigIcon() {
		// Big and small icons share a base name, the small one with the 16x16 suffix.
		return "images/ico/bpmn/activity/task.png";
	}

	@Override
	protected String getLabel() {
		return "Task";
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		// A plain Task maps to DefaultTask.
		return DefaultTask.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/activity/task16x16.png";
	}
}
