package com.sellefen.petalsbpm.bpmndiagram.ui.events;

import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;

/**
 * Base of the intermediate event views.
 */
public abstract class IntermediateEvent extends Event {

	public IntermediateEvent(ProcessPanel definitionPanel, String id) {
		// Adds nothing to Event beyond its type.
		super(definitionPanel, id);
	}
}
