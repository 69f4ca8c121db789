/*
 * Declares an error with a name, an error code string and a structure reference held as an item
 * definition, not a string.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;

public interface IErrorBean extends IBaseElementBean {

	public String getName();

	public void setName(String value);

	public String getErrorCode();

	public void setErrorCode(String errorCode);

	public void setStructureRef(IItemDefinitionBean structureRef);

	public IItemDefinitionBean getStructureRef();
}
