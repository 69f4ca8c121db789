/*
 * Gives the palette the label, description, icons and element class of a Manual task through the
 * overrides that AbstractBPMNDragProxy declares.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.activities;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.ManualTask;

/**
 * Palette drag proxy of a Manual task.
 */
public class ManualTaskDragProxy extends AbstractBPMNDragProxy {

	public ManualTaskDragProxy(IUIPanel uipanel) {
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
		return "A Manual Task is a Task that is expected to be performed without the aid of any business process execution engine or any application.";
	}

	@Override
	protected String getBigIcon() {
		// Big and small icons share a base name, the small one with the 16x16 suffix.
		return "images/ico/bpmn/activity/task_manual.png";
	}

	@Override
	protected String getLabel() {
		return "Manual task";
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		// Class of the UI element this proxy stands for.
		return ManualTask.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/activity/task_manual16x16.png";
	}
}
