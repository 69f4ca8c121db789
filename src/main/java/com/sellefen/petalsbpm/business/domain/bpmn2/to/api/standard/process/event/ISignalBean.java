/*
 * Describes a signal by a settable name and a settable structure reference to an item definition,
 * besides the base element properties.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;

public interface ISignalBean extends IBaseElementBean {
	public String getName();

	public void setName(String name);

	public void setStructureRef(IItemDefinitionBean bean);

	public IItemDefinitionBean getStructureRef();
}
