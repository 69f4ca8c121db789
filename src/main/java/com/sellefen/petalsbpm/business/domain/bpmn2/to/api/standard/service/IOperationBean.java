/*
 * Contract for a service operation bean, which has a name, an input and an output message bean,
 * and a list of error beans. The errors can be edited one at a time or replaced as a whole list.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithImplementationRefBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;

import java.util.List;

/**
 * Extends the base element and implementation reference contracts, so each operation also carries
 * their members.
 */
public interface IOperationBean extends IBaseElementBean, WithImplementationRefBean {
	
	public String getName();
	
	public void setName(final String name);

	
	public void addError(final IErrorBean error);
	public void removeError(final IErrorBean error);

	public IMessageBean getMessageIn() ;

	public void setMessageIn(final IMessageBean messageIn);
	
	public IMessageBean getMessageOut();

	public void setMessageOut(final IMessageBean messageOut);
	
	public List<IErrorBean> getErrors();
	
	public void setErrors(final List<IErrorBean> errors);

}
