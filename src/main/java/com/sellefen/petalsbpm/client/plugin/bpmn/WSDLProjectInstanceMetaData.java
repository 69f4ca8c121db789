/*
 * Holds a WSDLImportBean as the metadata of a project instance, read and replaced through its
 * getter and setter.
 */
package com.sellefen.petalsbpm.client.plugin.bpmn;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.WSDLImportBean;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceMetaData;
import com.sellefen.webeditor.impl.domain.project.ProjectInstanceMetaData;

public class WSDLProjectInstanceMetaData extends ProjectInstanceMetaData implements IProjectInstanceMetaData {

	private WSDLImportBean wsdlImport;
	
	/**
	 * Leaves wsdlImport null until setWsdlImport is called.
	 */
	protected WSDLProjectInstanceMetaData() {
    }
	
	public WSDLProjectInstanceMetaData(WSDLImportBean wsdlImport) {
		super();
		this.wsdlImport = wsdlImport;
	}

	public WSDLImportBean getWsdlImport() {
		return wsdlImport;
	}

	public void setWsdlImport(WSDLImportBean wsdlImport) {
		this.wsdlImport = wsdlImport;
	}
}
