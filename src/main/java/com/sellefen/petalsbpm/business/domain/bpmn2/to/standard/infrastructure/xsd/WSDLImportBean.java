/*
 * Pairs an import with a parsed WSDL description and four lists derived from it. The lists start
 * empty and have no setters, so they are filled through the lists their getters return. Operations
 * are not stored but gathered from the interfaces on each call, and the name lookups return the
 * first match or null.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd;

import com.sellefen.geasywsdl.domain.api.IDefinitions;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.INamespaceDeclaration;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.xsd.IWSDLImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.ImportBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Import of a WSDL description: the description itself and the interfaces, messages, errors and
 * item definitions taken from it.
 */
public class WSDLImportBean extends ImportBean implements IWSDLImportBean {

	private IDefinitions wsdlDefinitions;
	private List<IInterfaceBean> interfaces = new ArrayList<IInterfaceBean>();
	private List<IMessageBean> messages = new ArrayList<IMessageBean>();
	private List<IErrorBean> errors = new ArrayList<IErrorBean>();
	private List<IItemDefinitionBean> itemDefinitions = new ArrayList<IItemDefinitionBean>();

	public WSDLImportBean() {
	}

	public WSDLImportBean(INamespaceDeclaration namespaceDeclaration, IDefinitions wsdlDefinitions) {
		super(namespaceDeclaration);
		this.wsdlDefinitions = wsdlDefinitions;
	}

	public IDefinitions getWSDLDefinitions() {
		return wsdlDefinitions;
	}

	public List<IInterfaceBean> getInterfaces() {
		return interfaces;
	}

	public List<IMessageBean> getMessages() {
		return messages;
	}

	public List<IErrorBean> getErrors() {
		return errors;
	}

	public List<IItemDefinitionBean> getItemDefinitions() {
		return itemDefinitions;
	}

	/**
	 * Builds a new list of each interface's operations in interface order; editing it leaves the
	 * interfaces unchanged.
	 */
	public List<IOperationBean> getOperations() {
		List<IOperationBean> result = new ArrayList<IOperationBean>();
		for (IInterfaceBean itf : interfaces) {
			result.addAll(itf.getOperations());
		}
		return result;
	}

	/**
	 * The name must not be null, since equals is called on it, and interfaces with a null name
	 * never match.
	 */
	public IInterfaceBean getInterfaceByName(String name) {
		for (IInterfaceBean itf : interfaces) {
			if (name.equals(itf.getName())) {
				return itf;
			}
		}
		return null;
	}

	/**
	 * Searches across all interfaces, so when two interfaces declare an operation with this name,
	 * the one from the earlier interface is returned.
	 */
	public IOperationBean getOperationByName(String name) {
		for (IOperationBean op : getOperations()) {
			if (name.equals(op.getName())) {
				return op;
			}
		}
		return null;
	}

	/**
	 * Same first-match search over messages; a null name throws NullPointerException.
	 */
	public IMessageBean getMessageByName(String name) {
		for (IMessageBean message : messages) {
			if (name.equals(message.getName())) {
				return message;
			}
		}
		return null;
	}
}
