/*
 * Declares a named message that references one item definition, set through setItemDefinition and
 * read through getItemDefinition.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;

public interface IMessageBean extends IBaseElementBean{
	public String getName();
	
	public void setName(String name);
	
	public IItemDefinitionBean getItemDefinition();
	
	public void setItemDefinition(IItemDefinitionBean resultItemDefinitionBean);
}
