/*
 * An XML namespace prefix paired with its URI. Only the prefix has a setter, and instances are
 * Serializable.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure;

import java.io.Serializable;

public interface INamespaceDeclaration extends Serializable {
	
	String getPrefix();
	
	String getURI();
	
	void setPrefix(String prefix);
}
