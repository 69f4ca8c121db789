/*
 * Palette proxy for a call activity on top of AbstractBPMNDragProxy; each override returns a
 * constant label, description, small and large icon path, and CallActivity as the UI element type.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.activities;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.CallActivity;

public class CallActivityDragProxy extends AbstractBPMNDragProxy {

	public CallActivityDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}

	/**
	 * Yields null on every call; readers of the proxy data must cope with that.
	 */
	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	protected String getDescription() {
		return "A Call Activity represents invocation of either a reusable global task or a process";
	}

	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/activity/call-activity.png";
	}

	@Override
	protected String getLabel() {
		return "Call activity";
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		// Hands back the CallActivity class object itself rather than an instance of it.
		return CallActivity.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/activity/call-activity16x16.png";
	}

}
