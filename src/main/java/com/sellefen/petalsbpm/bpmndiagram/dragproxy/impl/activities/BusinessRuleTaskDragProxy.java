/*
 * Palette proxy for a business rule task, built on AbstractBPMNDragProxy with the given IUIPanel.
 * Its overrides return fixed values: a label, a description text, a large and a 16x16 icon path,
 * and BusinessRuleTask as the UI element type.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.activities;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.BusinessRuleTask;

public class BusinessRuleTaskDragProxy extends AbstractBPMNDragProxy {

	public BusinessRuleTaskDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}

	/**
	 * Always returns null, so code reading this proxy's IHasDragProxyData must accept a null.
	 */
	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	protected String getDescription() {
		return "A Business Rule Task provides a mechanism for the Process to provide input to a Business Rules Engine and to get the output of calculations that the Business Rules Engine might provide.";
	}

	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/activity/task_rule.png";
	}

	@Override
	protected String getLabel() {
		return "Business Rule task";
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return BusinessRuleTask.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/activity/task_rule16x16.png";
	}

}
