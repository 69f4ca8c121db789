/*
 * GWT-serializable transfer object pairing a process name with the address it is exposed at.
 */
package com.sellefen.bpmn.deployer.client.to;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Describes a running process on a given process execution
 *
 */
public class RunningProcess implements IsSerializable {
	
	private String name;
	
	private String exposedAddress;
	
	/**
	 * No-arg constructor required by GWT serialization; it leaves both fields null.
	 */
	protected RunningProcess() {
		
	}
	
	public RunningProcess(String name, String exposedAddress) {
		this.name = name;
		this.exposedAddress = exposedAddress;
	}
	
	public String getName() {
		return name;
	}
	
	
	public String getExposedAddress() {
		return exposedAddress;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setExposedAddress(String exposedAddress) {
		this.exposedAddress = exposedAddress;
	}

}
