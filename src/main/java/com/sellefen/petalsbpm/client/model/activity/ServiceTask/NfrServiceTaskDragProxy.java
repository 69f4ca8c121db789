/*
 * A palette entry for dragging a new service task onto a diagram. It gives the entry's label and
 * description and names NfrServiceTask as the element type, so a drop creates the NFR variant.
 */
package com.sellefen.petalsbpm.client.model.activity.ServiceTask;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.activities.ServiceTaskDragProxy;

public class NfrServiceTaskDragProxy extends ServiceTaskDragProxy
{

	public NfrServiceTaskDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}

	@Override
	protected String getDescription() 
	{
		return "A NFR Service Task is a simple Task that is designed to add non functional requirements to a simple Send Task. ";
	}

	@Override
	protected String getLabel() 
	{
		return "Service Task";
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() 
	{
		return NfrServiceTask.class;
	}

}
