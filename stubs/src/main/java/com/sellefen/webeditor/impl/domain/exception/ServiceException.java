// Stand-in for the webeditor domain: a host service failed; it reaches the browser with its message.
package com.sellefen.webeditor.impl.domain.exception;

public class ServiceException extends Exception {

	protected ServiceException() {
	}

	public ServiceException(String message) {
		super(message);
	}
}
