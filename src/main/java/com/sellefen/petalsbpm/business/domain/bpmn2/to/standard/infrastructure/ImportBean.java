/*
 * Holds where an imported document lives, its type and its namespace. The namespace falls back to
 * the URI of the import's namespace declaration when none was set.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.INamespaceDeclaration;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

/**
 * An import of the definitions: location, type and namespace. Without an explicit namespace, the
 * namespace is the URI of the import's namespace declaration.
 */
public class ImportBean extends BaseElementBean implements IImportBean {

	private String location;
	private String importType;
	private String namespace;

	public ImportBean() {
	}

	/**
	 * Sets only the namespace declaration, so the id stays null.
	 */
	public ImportBean(INamespaceDeclaration namespaceDeclaration) {
		setNSDeclaration(namespaceDeclaration);
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getImportType() {
		return importType;
	}

	public void setImportType(String importType) {
		this.importType = importType;
	}

	public String getNamespace() {
		// An explicitly set namespace always wins, even if the declaration's URI differs. Setting
		// it back to null restores the fallback, and with neither set the result is null.
		if (namespace == null && getNSDeclaration() != null) {
			return getNSDeclaration().getURI();
		}
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}
}
