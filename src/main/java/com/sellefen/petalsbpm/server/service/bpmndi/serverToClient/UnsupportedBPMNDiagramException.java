package com.sellefen.petalsbpm.server.service.bpmndi.serverToClient;

/**
 * Thrown when a BPMN diagram shows an element that the model beans do not hold.
 */
public class UnsupportedBPMNDiagramException extends IllegalArgumentException {

	/**
	 * This is unchecked because it extends IllegalArgumentException, so callers of the parser need
	 * not declare it.
	 */
	public UnsupportedBPMNDiagramException(String message) {
		super(message);
	}
}
