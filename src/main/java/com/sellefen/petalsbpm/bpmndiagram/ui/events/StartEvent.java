package com.sellefen.petalsbpm.bpmndiagram.ui.events;

import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;

/**
 * Base of the start event views.
 */
public abstract class StartEvent extends Event {

	/**
	 * Passes the panel and id straight to Event and adds no state or drawing of its own.
	 */
	public StartEvent(ProcessPanel definitionPanel, String id) {
		super(definitionPanel, id);
	}
}
