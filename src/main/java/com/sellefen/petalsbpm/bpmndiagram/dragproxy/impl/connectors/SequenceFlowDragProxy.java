/*
 * Supplies the sequence flow palette item to the base drag proxy: label, tool tip, big and small
 * icon paths, and SequenceFlow as the element type. The getters return constants because the base
 * constructor calls them before this subclass has been constructed.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.connectors;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.SequenceFlow;

/**
 * Palette drag proxy of a Sequence Flow.
 */
public class SequenceFlowDragProxy extends AbstractBPMNDragProxy {

	public SequenceFlowDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}

	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	protected String getDescription() {
		return "A Sequence Flow is used to show the order of Flow Elements in a Process.";
	}

	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/connectors/sequence_flow.png";
	}

	@Override
	protected String getLabel() {
		return "Sequence Flow";
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		// The class a drop of this proxy stands for, read through the base class's
		// getIUIElementType contract.
		return SequenceFlow.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/connectors/sequence_flow16x16.png";
	}
}
