/*
 * Supplies the constant label, description, icons and element type that the AbstractBPMNDragProxy
 * base reads for a data input entry. The proxy keeps no state of its own beyond what the base
 * holds.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.data;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.data.DataInput;

/**
 * The drag proxy for DataInput
 */
public class DataInputDragProxy extends AbstractBPMNDragProxy {

	public DataInputDragProxy(IUIPanel panel) {
		super(panel);
	}
	
	@Override
	protected String getDescription() {
		return "A data input";
	}

	/**
	 * Both icon paths are relative and differ only by the 16x16 suffix on the small one, so
	 * renaming an image means changing both getters.
	 */
	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/data/data-input.png";
	}

	@Override
	protected String getLabel() {
		return "Data Input";
	}

	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return DataInput.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/data/data-input16x16.png";
	}

}
