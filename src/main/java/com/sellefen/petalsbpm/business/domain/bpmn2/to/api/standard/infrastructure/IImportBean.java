package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBPMNElementBean;

/**
 * An import is not a base element. It has documentation but no id or extensions.
 */
public interface IImportBean extends IBPMNElementBean {
	
	/**
	 * Get location attribute
	 * @return location
	 */
	String getLocation();
	
	/**
	 * Get namespace attribute of linked Definitions
	 * @return namespace
	 */
	String getNamespace();
	
	
	/**
	 * Location is writable, but the namespace has no setter here.
	 */
	void setLocation(String location);
	
	
	/**
	 * Get importType attribute
	 * @return importType
	 */
	String getImportType();
	/**
	 * Set importType attribute
	 * @param importType
	 */
	void setImportType(String importType);
	

	
	/**
	 * Get its own namespace declaration
	 */
	INamespaceDeclaration getNSDeclaration();

}
