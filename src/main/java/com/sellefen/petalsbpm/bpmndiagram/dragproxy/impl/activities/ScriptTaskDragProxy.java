/*
 * Palette proxy for a script task: the constructor hands the IUIPanel to AbstractBPMNDragProxy,
 * and the overrides return constant text and icon paths plus ScriptTask as the IUIElement type.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.activities;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.ScriptTask;

public class ScriptTaskDragProxy extends AbstractBPMNDragProxy {

	public ScriptTaskDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}

	/**
	 * Never supplies drag data; the result is null on each call.
	 */
	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	protected String getDescription() {
		return "A Script Task is executed by a business process engine. The modeler or implementer defines a script in a language that the engine can interpret.";
	}

	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/activity/task_script.png";
	}

	@Override
	protected String getLabel() {
		return "Script task";
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		// The class object is returned, not a ScriptTask instance.
		return ScriptTask.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/activity/task_script16x16.png";
	}

}
