/*
 * Describes a WSDL import through four lists of transfer beans: the interfaces, messages and
 * errors it contributes, and item definitions as well.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.xsd;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;

import java.util.List;

/**
 * Import of a WSDL description: its port types, messages and faults become interfaces, messages and
 * errors.
 */
public interface IWSDLImportBean extends IImportBean {

	List<IInterfaceBean> getInterfaces();

	List<IMessageBean> getMessages();

	List<IErrorBean> getErrors();

	/**
	 * An XSD import also offers getItemDefinitions, so both import kinds give item definitions.
	 */
	List<IItemDefinitionBean> getItemDefinitions();
}
