/*
 * Palette proxy for a service task, passing the IUIPanel to AbstractBPMNDragProxy and returning a
 * constant label, description and icon paths, with ServiceTask as the element type.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.activities;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.ServiceTask;

public class ServiceTaskDragProxy extends AbstractBPMNDragProxy {

	public ServiceTaskDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}

	/**
	 * Always null: this proxy exposes no IHasDragProxyData, so readers must check for null.
	 */
	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	protected String getDescription() {
		return "A Service Task is a Task that uses some sort of service, which could be a Web service or an automated application.";
	}

	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/activity/task_service.png";
	}

	@Override
	protected String getLabel() {
		return "Service task";
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		// Identifies the element by its class, not by an instance.
		return ServiceTask.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/activity/task_service16x16.png";
	}

}
