/*
 * Supplies the choreography task palette item to the base drag proxy: its label, its tool tip
 * text, the paths of its two icons, and ChoreographyTask as the element type. Each getter returns
 * a constant. That matters because the base constructor calls these getters before this class's
 * own construction has run.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.choreography;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.choreography.ChoreographyTask;

/**
 * Palette drag proxy of a Choreography Task.
 */
public class ChoreographyTaskDragProxy extends AbstractBPMNDragProxy {

	public ChoreographyTaskDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}

	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	protected String getDescription() {
		return "A Choreography Task is an atomic Activity in a Choreography: the exchange of one or two Messages between two Participants.";
	}

	@Override
	protected String getBigIcon() {
		// The big icon is shown at 32x32 pixels and the small one at 16x16. The base class's
		// setSmallIcon picks between them.
		return "images/ico/bpmn/choreography/choreography_task.png";
	}

	@Override
	protected String getLabel() {
		return "Choreography Task";
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return ChoreographyTask.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/choreography/choreography_task16x16.png";
	}
}
