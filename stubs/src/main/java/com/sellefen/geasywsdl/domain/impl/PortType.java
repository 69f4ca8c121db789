// Stand-in for the geasywsdl WSDL model: a port type, given its name and operations.
package com.sellefen.geasywsdl.domain.impl;

import com.sellefen.geasywsdl.domain.api.IOperation;
import com.sellefen.geasywsdl.domain.api.IPortType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PortType implements IPortType, Serializable {

	private String name;
	private List<IOperation> operations = new ArrayList<IOperation>();

	protected PortType() {
	}

	public PortType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<IOperation> getOperations() {
		return operations;
	}
}
