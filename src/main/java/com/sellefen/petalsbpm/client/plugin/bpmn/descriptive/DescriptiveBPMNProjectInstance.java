/*
 * Project instance for the descriptive BPMN project type that starts with a new collaboration
 * diagram; the no-argument constructor leaves the diagram unset.
 */
package com.sellefen.petalsbpm.client.plugin.bpmn.descriptive;

import com.sellefen.petalsbpm.business.domain.di.impl.BPMNCollaborationDiagram;
import com.sellefen.petalsbpm.client.plugin.bpmn.BPMNProjectInstance;

public class DescriptiveBPMNProjectInstance extends BPMNProjectInstance {

    protected DescriptiveBPMNProjectInstance() {
    }

    public DescriptiveBPMNProjectInstance(DescriptiveBPMNProjectType type) {
        super(type);
        setBpmndiagram(new BPMNCollaborationDiagram());
    }
}
