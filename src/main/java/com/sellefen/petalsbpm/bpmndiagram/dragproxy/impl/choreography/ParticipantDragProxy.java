/*
 * Supplies the participant palette item to the base drag proxy: a label, a tool tip text, a big
 * and a small icon path, and Participant as the element type. All five getters return fixed
 * values, so what the base constructor reads while building the widget does not depend on this
 * class's state.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.choreography;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.choreography.Participant;

/**
 * Palette drag proxy of a Participant.
 */
public class ParticipantDragProxy extends AbstractBPMNDragProxy {

	public ParticipantDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}

	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	protected String getDescription() {
		return "A Participant of a Choreography Activity, dropped on its top or bottom band.";
	}

	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/choreography/participant.png";
	}

	@Override
	protected String getLabel() {
		return "Participant";
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		// The class returned here tells the drop target which kind of element this proxy stands
		// for.
		return Participant.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/choreography/participant16x16.png";
	}
}
