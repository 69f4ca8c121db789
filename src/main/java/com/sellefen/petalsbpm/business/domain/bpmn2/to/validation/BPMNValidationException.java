package com.sellefen.petalsbpm.business.domain.bpmn2.to.validation;

import java.util.Map;

/**
 * Thrown when a BPMN model breaks validation rules: the map holds, for each offending element id,
 * the description of its fault.
 */
public class BPMNValidationException extends Exception {

	/**
	 * Null when built by the protected constructor or when BPMNValidator's visit itself failed.
	 */
	private Map<String, String> validationErrors;

	protected BPMNValidationException() {
	}

	public BPMNValidationException(Map<String, String> validationErrors) {
		this.validationErrors = validationErrors;
	}

	public Map<String, String> getValidationErrors() {
		return validationErrors;
	}

	/**
	 * Every fault on a line of its own, as "id: description".
	 */
	public String getAllErrorsMessage() {
		// Lines follow the map's iteration order, so a HashMap gives no fixed order. Example:
		// {"lane1" -> EMPTY_LANE text} gives "lane1: A lane cannot be empty.\n".
		StringBuffer sb = new StringBuffer();
		for (Map.Entry<String, String> error : validationErrors.entrySet()) {
			sb.append(error.getKey()).append(": ").append(error.getValue()).append("\n");
		}
		return sb.toString();
	}
}
