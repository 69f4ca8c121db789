/*
 * Describes a data output entry for the AbstractBPMNDragProxy base. Each overridden hook returns a
 * fixed string or class, so instances differ only in the panel passed to the base constructor.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.data;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.data.DataOutput;

/**
 * The drag proxy for DataOutput
 */
public class DataOutputDragProxy extends AbstractBPMNDragProxy {

	public DataOutputDragProxy(IUIPanel panel) {
		super(panel);
	}

	@Override
	protected String getDescription() {
		return "A data output...";
	}

	/**
	 * The big icon and the 16x16 small icon share one folder and base name. The menu variant
	 * switches to the small one when setSmallIcon(true) is used.
	 */
	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/data/data-output.png";
	}

	@Override
	protected String getLabel() {
		return "Data Output";
	}

	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return DataOutput.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/data/data-output16x16.png";
	}

}
