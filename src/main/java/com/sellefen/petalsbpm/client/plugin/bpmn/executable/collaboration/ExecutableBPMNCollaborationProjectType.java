package com.sellefen.petalsbpm.client.plugin.bpmn.executable.collaboration;

import com.sellefen.petalsbpm.client.plugin.bpmn.executable.ExecutableBPMNProjectType;

public class ExecutableBPMNCollaborationProjectType extends ExecutableBPMNProjectType {

	/**
	 * Read by the executable collaboration loader, as the private process type is by its own.
	 */
	public ExecutableBPMNCollaborationProjectType() {
		super("BPMNExecCollaboration",
				"BPMN 2.0 Executable Collaboration",
				"An executable collaboration of processes");
		// The loader is a class name in a string, so renaming or moving that class is not caught
		// at compile time.
		setLoaderQname("com.sellefen.petalsbpm.server.plugin.bpmn.executable.collaboration.ExecutableBPMNCollaborationProjectInstanceLoader");
	}
}
