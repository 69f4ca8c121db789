/*
 * Gives the AbstractBPMNDragProxy base the fixed text, icons and element class for a data object
 * entry. Every hook returns a constant.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.data;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.data.DataObject;

/**
 * The drag proxy for DataObject.
 */
public class DataObjectDragProxy extends AbstractBPMNDragProxy {

	public DataObjectDragProxy(IUIPanel panel) {
		super(panel);
	}

	@Override
	protected String getDescription() {
		return "A data object";
	}

	/**
	 * This is the full-size icon. getSmallIcon points at the 16x16 file in the same folder, so the
	 * two must be kept in step.
	 */
	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/data/data-object.png";
	}

	@Override
	protected String getLabel() {
		return "Data Object";
	}

	public IHasDragProxyData getData() {
		return null;
	}

	/**
	 * The DataObject class returned here is the element type that this proxy reports through the
	 * base's drag-proxy contract.
	 */
	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return DataObject.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/data/data-object16x16.png";
	}

}
