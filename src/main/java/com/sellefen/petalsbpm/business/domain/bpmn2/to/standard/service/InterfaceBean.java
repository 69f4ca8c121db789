/*
 * Represents a service interface with a name, a WSDL implementation reference and a mutable list
 * of operations that callers add to, remove from and look up by id. The list is handed out and
 * replaced by reference, so changes made through getOperations, or to a list passed into
 * setOperations, are seen by this bean.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.service;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

import java.util.ArrayList;
import java.util.List;

public class InterfaceBean extends BaseElementBean
		implements IInterfaceBean {

	/**
	 * interface's name (must be unique withing the definition)
	 **/
	private String name;

	/**
	 * interface's operation collection (collection of Operation elements)
	 **/
	private List<IOperationBean> operations = new ArrayList<IOperationBean>();

	private String implementationRef;

	public InterfaceBean(String id) {
		super(id);
	}

	protected InterfaceBean() {
	}

	@Override
	public void addOperation(IOperationBean op) {
		// setOperations may have stored null, so the list is rebuilt before adding; duplicates and
		// null entries are appended as given.
		if (operations == null)
			operations = new ArrayList<IOperationBean>();
		operations.add(op);
	}

	@Override
	public void removeOperation(IOperationBean op) {
		// Removes the first element equal to op, if there is one; a null list is left alone.
		if (operations != null)
			operations.remove(op);
	}

	@Override
	public IOperationBean getOperationById(String id) {
		// Linear scan that returns the first operation whose id equals the argument, or null if
		// none matches. It expects a non-null list and a non-null id on every stored operation,
		// because getId().equals is called on each one.
		for (IOperationBean op : operations) {
			if (op.getId().equals(id))
				return op;
		}
		return null;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public List<IOperationBean> getOperations() {
		return operations;
	}

	@Override
	public void setOperations(List<IOperationBean> operations) {
		// Stores the caller's list itself, including null, rather than a copy.
		this.operations = operations;
	}

	@Override
	public String getWsdlImplementationRef() {
		return implementationRef;
	}

	@Override
	public void setWsdlImplementationRef(String implementationRef) {
		this.implementationRef = implementationRef;
	}
	
	@Override
	public String toString() {
		// For example, id "i1" and name "Billing" print as "i1:Billing".
		return getId() + ":" + getName();
	}
}
