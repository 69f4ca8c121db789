/*
 * Holds a BPMN20ImportBean as the metadata of a project instance, read and replaced through its
 * getter and setter.
 */
package com.sellefen.petalsbpm.client.plugin.bpmn;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.BPMN20ImportBean;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceMetaData;
import com.sellefen.webeditor.impl.domain.project.ProjectInstanceMetaData;

public class BPMNImportProjectInstanceMetaData extends ProjectInstanceMetaData implements IProjectInstanceMetaData {

	private BPMN20ImportBean bpmnImport;
	
	/**
	 * Leaves bpmnImport null until setBpmnImport is called.
	 */
	protected BPMNImportProjectInstanceMetaData() {
    }
	
	public BPMNImportProjectInstanceMetaData(BPMN20ImportBean bpmnImport) {
		this.bpmnImport = bpmnImport;
		
	}

	public BPMN20ImportBean getBpmnImport() {
		return bpmnImport;
	}

	public void setBpmnImport(BPMN20ImportBean bpmnImport) {
		this.bpmnImport = bpmnImport;
	}

}
