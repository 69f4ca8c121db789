/*
 * Contract for a service interface bean, which has a name and operation beans that can be added,
 * removed, looked up by id or replaced as a list.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithImplementationRefBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;

import java.util.List;

public interface IInterfaceBean  extends IBaseElementBean, WithImplementationRefBean  {
	
	//get the fully qualified name
	public String getName();
	
	public void setName(final String name);
	
	
	public void addOperation(final IOperationBean operation);
	
	public void removeOperation(final IOperationBean operation);
	
	/**
	 * Looks up an operation by the id string passed as operationRef.
	 */
	public IOperationBean getOperationById(final String operationRef);
	
	public List<IOperationBean> getOperations();
	
	public void setOperations(final List<IOperationBean> operations) ;
	
	

}
