/*
 * Declares a getter and setter pair for a WSDL implementation reference string.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard;

public interface WithImplementationRefBean {

	String getWsdlImplementationRef();
	void setWsdlImplementationRef(final String implementationRef);
}
