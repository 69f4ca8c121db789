package com.sellefen.petalsbpm.bpmndiagram.integration.panel;

/**
 * Executable collaboration panel: the descriptive one on an executable diagram.
 */
public class ExecutableCollaborationPanel extends DescriptiveCollaborationPanel {

	/**
	 * Passes true, so the parent builds its executable form.
	 */
	public ExecutableCollaborationPanel() {
		super(true);
	}
}
