/*
 * Holds an XSDImportBean as the metadata of a project instance, read and replaced through its
 * getter and setter.
 */
package com.sellefen.petalsbpm.client.plugin.bpmn;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.XSDImportBean;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceMetaData;
import com.sellefen.webeditor.impl.domain.project.ProjectInstanceMetaData;

public class SchemaProjectInstanceMetaData extends ProjectInstanceMetaData implements IProjectInstanceMetaData {
	
	private XSDImportBean xsdImport;
	
	/**
	 * Leaves xsdImport null until setXsdImport is called.
	 */
	protected SchemaProjectInstanceMetaData() {
    }
    	
	public SchemaProjectInstanceMetaData(XSDImportBean xsdImport) {
		super();
		this.xsdImport = xsdImport;
	}

	public XSDImportBean getXsdImport() {
		return xsdImport;
	}

	public void setXsdImport(XSDImportBean xsdImport) {
		this.xsdImport = xsdImport;
	}

}
