/*
 * Declares an escalation with a name, an escalation code string and a structure reference typed as
 * an item definition, the same shape as the error bean.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;

public interface IEscalationBean extends IBaseElementBean {
	
	public String getName();
	
	public void setName(String name);

	public void setStructureRef(IItemDefinitionBean structureRef);

	public IItemDefinitionBean getStructureRef();

	public String getEscalationCode();

	public void setEscalationCode(String escalationCode);
}
