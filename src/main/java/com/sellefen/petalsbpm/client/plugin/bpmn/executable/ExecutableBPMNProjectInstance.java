package com.sellefen.petalsbpm.client.plugin.bpmn.executable;

import com.sellefen.petalsbpm.business.domain.di.impl.BPMNCollaborationDiagram;
import com.sellefen.petalsbpm.client.plugin.bpmn.BPMNProjectInstance;

/**
 * An executable BPMN project; a new one starts with an empty collaboration diagram.
 */
public class ExecutableBPMNProjectInstance extends BPMNProjectInstance {

	/**
	 * Leaves the diagram null, unlike the typed constructor.
	 */
	protected ExecutableBPMNProjectInstance() {
	}

	public ExecutableBPMNProjectInstance(ExecutableBPMNProjectType type) {
		super(type);
		setBpmndiagram(new BPMNCollaborationDiagram());
	}
}
