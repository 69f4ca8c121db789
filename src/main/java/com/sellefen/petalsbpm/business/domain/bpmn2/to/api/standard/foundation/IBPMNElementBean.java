/*
 * Gives BPMN elements a documentation text that can be read and written.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation;

public interface IBPMNElementBean{

	String getDocumentation();
	void setDocumentation(String documentation);
}
