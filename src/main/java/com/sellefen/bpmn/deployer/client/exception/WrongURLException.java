/*
 * Deployment exception whose message wraps the given URL and reason, saying the URL is not that of
 * a compliant process executor.
 */
package com.sellefen.bpmn.deployer.client.exception;

public class WrongURLException extends BPMNDeploymentException {

	
	public WrongURLException(String url, String message) {
		super("This url (" + url + ") is not the url of a compliant process executor : " + message);
	}
	
	protected WrongURLException() {
		
	}
}
