package com.sellefen.petalsbpm.server.service.bpmn2.serverToClient;

/**
 * Thrown when a BPMN document holds an element that the conversion to beans does not support.
 */
public class UnsupportedBPMNElementException extends IllegalArgumentException {

	/**
	 * Extends IllegalArgumentException, so handlers catching that type also catch this.
	 */
	public UnsupportedBPMNElementException(String message) {
		super(message);
	}
}
