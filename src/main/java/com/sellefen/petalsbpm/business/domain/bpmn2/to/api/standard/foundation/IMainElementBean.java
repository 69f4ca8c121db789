/*
 * Marks an element that keeps a readable and writable reference to the IDefinitionsBean that
 * contains it.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;

public interface IMainElementBean{
	

	IDefinitionsBean getParentDefinitions();
	void setParentDefinitions(IDefinitionsBean parentDefinitions);
}
