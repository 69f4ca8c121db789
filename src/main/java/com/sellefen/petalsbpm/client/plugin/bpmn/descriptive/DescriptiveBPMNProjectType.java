/*
 * Base of the descriptive BPMN project types: it passes the id, name and description to the
 * generic project type and reports the BPMN format for every project of these types.
 */
package com.sellefen.petalsbpm.client.plugin.bpmn.descriptive;

import com.sellefen.petalsbpm.client.plugin.bpmn.BPMNExportFormat;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceFormat;
import com.sellefen.webeditor.impl.domain.project.ProjectType;

/**
 * A type of descriptive (non-executable) BPMN projects, read from BPMN files.
 */
public abstract class DescriptiveBPMNProjectType extends ProjectType {

    protected DescriptiveBPMNProjectType() {
    }

    public DescriptiveBPMNProjectType(String id, String name, String description) {
        super(id, name, description);
    }

    public IProjectInstanceFormat getProjectTypeFormat() {
        return BPMNExportFormat.BPMN;
    }
}
