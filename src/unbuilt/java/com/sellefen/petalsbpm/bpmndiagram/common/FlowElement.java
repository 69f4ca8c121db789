/*
 * A core BPMN element that also stores the lane containing it; the lane is not set by the
 * constructor, so it stays null until setParentLane is called.
 */
package com.sellefen.petalsbpm.bpmndiagram.common;

import com.sellefen.petalsbpm.bpmndiagram.ProcessPanel;
import com.sellefen.petalsbpm.bpmndiagram.collaboration.Lane;

public abstract class FlowElement extends CoreBPMNElement {

	private Lane parentLane;

	public FlowElement(ProcessPanel definitionPanel, String id) {
		super(definitionPanel, id);
	}

	public Lane getParentLane() {
		return parentLane;
	}

	public void setParentLane(Lane parentLane) {
		this.parentLane = parentLane;
	}

}
