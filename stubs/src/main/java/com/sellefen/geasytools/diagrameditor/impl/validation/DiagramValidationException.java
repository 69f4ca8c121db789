// Stand-in for geasytools' diagram editor: a validation that found broken ERROR rules; the message lists them.
package com.sellefen.geasytools.diagrameditor.impl.validation;

public class DiagramValidationException extends Exception {

	private static final long serialVersionUID = 1L;

	public DiagramValidationException(String message) {
		super(message);
	}
}
