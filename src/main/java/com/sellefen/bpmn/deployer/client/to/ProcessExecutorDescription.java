package com.sellefen.bpmn.deployer.client.to;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Describes the process executor parameters that will be used for deployment BPMN processes
 * on it
 *
 */
public abstract class ProcessExecutorDescription implements IsSerializable{
	
	/**
	 * This is the only field kept here. Subclasses supply the service and the display name.
	 */
	private String host;
	
	/**
	 * Required by GWT serialization.
	 */
	protected ProcessExecutorDescription() {}
	
	public abstract String getProcessExecutorService();
	
	public abstract String getDisplayName();

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}
}
