/*
 * Declares a named callable element that carries an I/O specification, a list of input/output
 * bindings and a list of supported interfaces. Bindings can only be added one at a time, since no
 * setter or remover is declared for them, while supported interfaces can be appended singly or
 * replaced as a list.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IIOSpecificationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IInputOutputBinding;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;

import java.util.List;

public interface ICallableElementBean extends IBaseElementBean {
	public String getName();
	
	public void setName(String value);
	
	public IIOSpecificationBean getIoSpecification();

	public void setIoSpecification(IIOSpecificationBean ioSpecification);

	public List<IInputOutputBinding> getIOBindings();

	public void addIOBinding(IInputOutputBinding ioBinding);

	public List<IInterfaceBean> getSupportedIntefaces();

	public void setSupportedInterfaces(List<IInterfaceBean> supportedInterfaces);

	public void addSupportedInterface(IInterfaceBean serviceInterface);
}
