package com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to;

import java.util.ArrayList;
import java.util.List;

/**
 * An operation of a WSDL port type, as shown to the mapping: its name, its input and output
 * messages and its faults, in its port type.
 */
public class OperationTO implements WSDLMappingObject {

	private PortTypeTO parentPortType;
	private String operationName;
	private String input;
	private String output;
	private List<String> faults = new ArrayList<String>();

	public OperationTO(String operationName, String input) {
		this.operationName = operationName;
		this.input = input;
	}

	public OperationTO() {
		// GWT Serialization
	}

	/**
	 * Only one output is kept: a second call replaces the first, and hasOutput stays false until
	 * this is called with a non-null value.
	 */
	public void addOutput(String output) {
		this.output = output;
	}

	public void addFault(String fault) {
		this.faults.add(fault);
	}

	public PortTypeTO getParentPortType() {
		return parentPortType;
	}

	public void setParentPortType(PortTypeTO parentPortType) {
		this.parentPortType = parentPortType;
	}

	public String getOperationName() {
		return operationName;
	}

	public String getInput() {
		return input;
	}

	public String getOutput() {
		return output;
	}

	public boolean hasOutput() {
		return output != null;
	}

	public List<String> getFaults() {
		return faults;
	}

	public boolean hasFaults() {
		return !faults.isEmpty();
	}

	/**
	 * Requires setParentPortType to have been called; otherwise parentPortType is null and this
	 * throws NullPointerException.
	 */
	@Override
	public WSDLInfo getParentWSDLInfo() {
		return parentPortType.getParentInfo();
	}
}
