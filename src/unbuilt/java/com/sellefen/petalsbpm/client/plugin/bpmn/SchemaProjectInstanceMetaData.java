/*
 * Project metadata holding one XSD import bean, set through the constructor or the setter and read
 * back by the getter; the protected no-argument constructor leaves it null.
 */
package com.sellefen.petalsbpm.client.plugin.bpmn;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.XSDImportBean;
import com.sellefen.webeditor.impl.domain.project.ProjectInstanceMetaData;

public class SchemaProjectInstanceMetaData extends ProjectInstanceMetaData {

	private XSDImportBean xsdImport;

	protected SchemaProjectInstanceMetaData(){
	}

	public SchemaProjectInstanceMetaData(XSDImportBean xsdImport){
		this.xsdImport = xsdImport;
	}

	/**
	 * @return the xsdImport
	 */
	public XSDImportBean getXsdImport(){
		return xsdImport;
	}

	/**
	 * @param xsdImport
	 *            the xsdImport to set
	 */
	public void setXsdImport(XSDImportBean xsdImport){
		this.xsdImport = xsdImport;
	}

}
