/*
 * Joins flow element and item-aware contracts, adding only a collection flag with its setter and
 * getter.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;

public interface IDataObjectBean extends IFlowElementBean,
	IItemAwareElementBean {

	public void setCollection(boolean isCollection);
	public boolean isCollection();

	
}
