/*
 * Supplies the palette drag proxy for the NFR task: its label, its description and NfrDefaultTask
 * as the view class a drop produces.
 */
package com.sellefen.petalsbpm.client.model.activity.DefaultTask;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.activities.TaskDragProxy;

public class NfrDefaultTaskDragProxy extends TaskDragProxy
{
	public NfrDefaultTaskDragProxy(IUIPanel uipanel)
	{
		super(uipanel);
	}

	@Override
	protected String getDescription() {
		return "A NFR Send Task is a simple Task that is designed to add non functional requirements to a simple Send Task. ";
	}

	@Override
	protected String getLabel() {
		return "Task ";
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		// Ties this palette entry to the view type that is built when it is dropped.
		return NfrDefaultTask.class;
	}




}
