package com.sellefen.petalsbpm.presentation.gwt.bpel.client.validation;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.validation.BPMNValidationException;

import java.util.Map;

/**
 * Represents an error not supposed to happen on BPMN models. Should not be
 * thrown except from methods dedicated to validating the BPMN data used as
 * input for the BPEL transformation (see
 * {@link BPELTransformationValidator}).
 */
public class BPELTransformationValidationException extends BPMNValidationException {


	// ///////////////
	// Constructor //
	// ///////////////

	/**
	 * Get an exception providing information on what errors are wrong in a
	 * model
	 * 
	 * @param errors
	 *            a map entering an offending IBaseElement Id as a key, and a
	 *            description of the problem for a value. Can contain several
	 *            errors.
	 */
	public BPELTransformationValidationException(Map<String, String> errors) {
		super(errors);
	}

	/**
	 * No-argument constructor, kept protected so subclasses or serialization can build an instance
	 * without an error map.
	 */
	protected BPELTransformationValidationException() {
		super();
	}

	// ///////////
	// Methods //
	// ///////////

	@Override
	public String getAllErrorsMessage() {
		// The prefix and separators are HTML line breaks, so the message is meant to be shown as
		// HTML; one "<br>" follows every error, including the last.
		StringBuffer sb = new StringBuffer();
		String prefix = "BPEL transformation will not be possible because: <br><br>";
		sb.append(prefix);
		// Only the descriptions are joined; the element ids used as keys do not appear in the
		// message, and order follows the map's iteration order.
		for (String errorMsg : getValidationErrors().values()) {
			sb.append(errorMsg);
			sb.append("<br>");
        }
		return sb.toString();
	}
}
