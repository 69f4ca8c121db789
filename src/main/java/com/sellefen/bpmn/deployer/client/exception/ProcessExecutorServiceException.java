/*
 * Checked exception for process executor service failures, with an optional message.
 */
package com.sellefen.bpmn.deployer.client.exception;

public class ProcessExecutorServiceException extends Exception {
	
	protected ProcessExecutorServiceException() {}
	
	public ProcessExecutorServiceException(String msg) {
		super(msg);
	}

}
