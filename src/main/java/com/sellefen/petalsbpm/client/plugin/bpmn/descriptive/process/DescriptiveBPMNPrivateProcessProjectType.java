package com.sellefen.petalsbpm.client.plugin.bpmn.descriptive.process;

import com.sellefen.petalsbpm.client.plugin.bpmn.descriptive.DescriptiveBPMNProjectType;

public class DescriptiveBPMNPrivateProcessProjectType extends DescriptiveBPMNProjectType {

    /**
     * Read by the descriptive workflow loader, as the executable process type is by its own.
     */
    public DescriptiveBPMNPrivateProcessProjectType() {
        super("BPMNDescProcess",
                "BPMN 2.0 Descriptive Process",
                "A descriptive (non-executable) private process or workflow");
        // The loader is named by a fully qualified class name in a string, so renaming or moving
        // that class is not caught at compile time.
        setLoaderQname("com.sellefen.petalsbpm.server.plugin.bpmn.descriptive.process.DescriptiveBPMNWorkflowProjectInstanceLoader");
    }
}
