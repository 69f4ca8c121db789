/*
 * Contract for elements holding data: an id getter, declared here since nothing is extended, plus
 * settable item subject and data state.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;

public interface IItemAwareElementBean {

    public String getId();
	
    public IItemDefinitionBean getItemSubject();

    public void setItemSubject(IItemDefinitionBean item);
    
    public String getDataState();

    public void setDataState (String dataState);
}
