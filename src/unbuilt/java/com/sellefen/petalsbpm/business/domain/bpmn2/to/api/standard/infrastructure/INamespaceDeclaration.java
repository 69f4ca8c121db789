/*
 * Pairs a namespace prefix with its URI; only the prefix is settable.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure;

public interface INamespaceDeclaration {

	String getPrefix();
	void setPrefix(String prefix);
			
	String getURI();

}
