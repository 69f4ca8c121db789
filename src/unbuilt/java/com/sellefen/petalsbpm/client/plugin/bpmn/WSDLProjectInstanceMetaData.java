/*
 * Project metadata holding one WSDL import bean, set through the constructor or the setter and
 * read back by the getter; the protected no-argument constructor leaves it null.
 */
package com.sellefen.petalsbpm.client.plugin.bpmn;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.WSDLImportBean;
import com.sellefen.webeditor.impl.domain.project.ProjectInstanceMetaData;

public class WSDLProjectInstanceMetaData extends ProjectInstanceMetaData {

	private WSDLImportBean wsdlImport;

	protected WSDLProjectInstanceMetaData(){
	}

	public WSDLProjectInstanceMetaData(WSDLImportBean wsdlImport){
		this.wsdlImport = wsdlImport;
	}

	/**
	 * @return the wsdlImport
	 */
	public WSDLImportBean getWsdlImport(){
		return wsdlImport;
	}

	/**
	 * @param wsdlImport
	 *            the wsdlImport to set
	 */
	public void setWsdlImport(WSDLImportBean wsdlImport){
		this.wsdlImport = wsdlImport;
	}



}
