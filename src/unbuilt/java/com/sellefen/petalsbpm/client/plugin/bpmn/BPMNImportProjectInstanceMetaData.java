/*
 * Project metadata holding one BPMN 2.0 import bean, set through the constructor or the setter and
 * read back by the getter; the protected no-argument constructor leaves it null.
 */
package com.sellefen.petalsbpm.client.plugin.bpmn;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.BPMN20ImportBean;
import com.sellefen.webeditor.impl.domain.project.ProjectInstanceMetaData;

public class BPMNImportProjectInstanceMetaData extends ProjectInstanceMetaData {

	private BPMN20ImportBean bpmnImport;

	protected BPMNImportProjectInstanceMetaData(){
	}

	public BPMNImportProjectInstanceMetaData(BPMN20ImportBean bpmnImport){
		this.bpmnImport = bpmnImport;
	}

	/**
	 * @return the bpmnImport
	 */
	public BPMN20ImportBean getBpmnImport(){
		return bpmnImport;
	}

	/**
	 * @param bpmnImport
	 *            the bpmnImport to set
	 */
	public void setBpmnImport(BPMN20ImportBean bpmnImport){
		this.bpmnImport = bpmnImport;
	}


}
