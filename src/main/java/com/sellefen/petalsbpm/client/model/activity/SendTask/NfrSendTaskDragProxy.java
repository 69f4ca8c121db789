/*
 * A palette entry for dragging a new send task onto a diagram. It supplies the label and
 * description shown for the entry and names NfrSendTask as the element type, so a drop creates the
 * NFR variant.
 */
package com.sellefen.petalsbpm.client.model.activity.SendTask;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.activities.SendTaskDragProxy;

public class NfrSendTaskDragProxy extends SendTaskDragProxy
{

	public NfrSendTaskDragProxy(IUIPanel uipanel) 
	{
		super(uipanel);
	}

	@Override
	protected String getDescription() 
	{
		return "A NFR Send Task is a simple Task that is designed to add non functional requirements to a simple Send Task. ";
	}

	@Override
	protected String getLabel() 
	{
		return "Send task";
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() 
	{
		return NfrSendTask.class;
	}

}
