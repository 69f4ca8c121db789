/*
 * Defines the executable private-process project type, giving the superclass an identifier,
 * display name and description, and naming the server loader that reads such files.
 */
package com.sellefen.petalsbpm.client.plugin.bpmn.executable.process;

import com.sellefen.petalsbpm.client.plugin.bpmn.executable.ExecutableBPMNProjectType;

public class ExecutableBPMNPrivateProcessProjectType extends
		ExecutableBPMNProjectType {

	public ExecutableBPMNPrivateProcessProjectType() {
		super("BPMNExecProcess",
				"BPMN 2.0 Executable Process",
				"An executable private process or workflow");
		setLoaderQname("com.sellefen.petalsbpm.server.plugin.bpmn.executable.process.ExecutableBPMNWorkflowProjectInstanceLoader");
	}

}
