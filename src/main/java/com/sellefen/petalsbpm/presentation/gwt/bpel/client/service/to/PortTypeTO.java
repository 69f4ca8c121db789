/*
 * Transfer object for a WSDL port type: its name, its list of operations and a back-reference to
 * the owning WSDL description. addOperation appends and points the operation back at this port
 * type, while WSDLInfo.addPortType sets the parent link.
 */
package com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PortTypeTO implements Serializable {
	
	private WSDLInfo parentInfo;
	
	private String portTypeName;
	private List<OperationTO> operations;

	public PortTypeTO(String serviceName) {
		this.portTypeName = serviceName;
		this.operations = new ArrayList<OperationTO>();
	}
	
	public PortTypeTO() {
		// GWT Serialization
		this.operations = new ArrayList<OperationTO>();
	}

	public void addOperation(OperationTO op) {
		this.operations.add(op);
		op.setParentPortType(this);
	}
	
	public String getPortTypeName() {
		return portTypeName;
	}
	public void setPortTypeName(String portTypeName) {
		this.portTypeName = portTypeName;
	}

	public List<OperationTO> getOperations() {
		return operations;
	}

	/**
	 * Replaces the list as given, without setting each operation's parent port type as
	 * addOperation does.
	 */
	public void setOperations(ArrayList<OperationTO> operations) {
		this.operations = operations;
	}

	public WSDLInfo getParentInfo() {
		return parentInfo;
	}

	public void setParentInfo(WSDLInfo parentInfo) {
		this.parentInfo = parentInfo;
	}
	
	
	
}
