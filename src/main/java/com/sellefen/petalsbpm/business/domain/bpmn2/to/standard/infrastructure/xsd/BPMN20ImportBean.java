/*
 * Adds to an import the definitions of the imported BPMN document. They are fixed at construction,
 * since no setter exists, and the no-argument constructor leaves them null.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.INamespaceDeclaration;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.xsd.IBPMN20ImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.ImportBean;

/**
 * Import of another BPMN 2.0 document, holding its definitions.
 */
public class BPMN20ImportBean extends ImportBean implements IBPMN20ImportBean {

	private IDefinitionsBean definitions;

	public BPMN20ImportBean() {
	}

	/**
	 * Passes the declaration up so getNamespace can fall back to its URI; the id is left null.
	 */
	public BPMN20ImportBean(INamespaceDeclaration namespaceDeclaration, IDefinitionsBean definitions) {
		super(namespaceDeclaration);
		this.definitions = definitions;
	}

	public IDefinitionsBean getBPMN20Definitions() {
		return definitions;
	}
}
