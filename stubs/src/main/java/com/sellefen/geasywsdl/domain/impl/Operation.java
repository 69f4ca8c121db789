// Stand-in for the geasywsdl WSDL model: an operation, given its name.
package com.sellefen.geasywsdl.domain.impl;

import com.sellefen.geasywsdl.domain.api.IOperation;

import java.io.Serializable;

public class Operation implements IOperation, Serializable {

	private String name;

	protected Operation() {
	}

	public Operation(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
