/*
 * Supplies the palette entry for a receive task: the IUIPanel goes to AbstractBPMNDragProxy, and
 * the overrides fix the label, the description shown with it, the large and 16x16 icon paths, and
 * ReceiveTask as the element type.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.activities;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.ReceiveTask;

public class ReceiveTaskDragProxy extends AbstractBPMNDragProxy {

	public ReceiveTaskDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}

	/**
	 * Returns null in every case, so a caller asking for drag data gets nothing and must test for
	 * null.
	 */
	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	protected String getDescription() {
		return "A Receive Task is a simple Task that is designed to wait for a Message to arrive from an external Participant (relative to the Process). Once the Message has been received, the Task is completed.";
	}

	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/activity/task_receive.png";
	}

	@Override
	protected String getLabel() {
		return "Receive task";
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return ReceiveTask.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/activity/task_receive16x16.png";
	}

}
