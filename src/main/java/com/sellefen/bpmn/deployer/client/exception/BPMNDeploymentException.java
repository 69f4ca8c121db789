package com.sellefen.bpmn.deployer.client.exception;

/**
 * Handles a process model deployment failure
 *
 */
public class BPMNDeploymentException extends Exception {
	
	
	/**
	 * GWT RPC needs a no-argument constructor to deserialize this exception.
	 */
	protected BPMNDeploymentException() {
	}
	
	public BPMNDeploymentException(String message) {
		super(message);
	}

}
