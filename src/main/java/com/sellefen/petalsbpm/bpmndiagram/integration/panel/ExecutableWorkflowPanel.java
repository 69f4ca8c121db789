package com.sellefen.petalsbpm.bpmndiagram.integration.panel;

/**
 * Executable workflow panel: the descriptive one on an executable diagram.
 */
public class ExecutableWorkflowPanel extends DescriptiveWorkflowPanel {

	/**
	 * Passes true, so the parent builds its executable form.
	 */
	public ExecutableWorkflowPanel() {
		super(true);
	}
}
