/*
 * Holds fixed relative image paths under images/ico/wsdl for arrow, error, message and operation
 * icons, as plain string constants.
 */
package com.sellefen.petalsbpm.presentation.gwt.bpel.client.ui;

public class WSDLIcons {

	public final static String ARROW_RIGHT_ICON = "images/ico/wsdl/arrow_right.png";
	public final static String ARROW_LEFT_ICON = "images/ico/wsdl/arrow_left.png";
	public final static String ERROR_ICON = "images/ico/wsdl/error.png";
	public final static String MESSAGE_ICON = "images/ico/wsdl/email.png";
	public final static String OPERATION_ICON = "images/ico/wsdl/WebServiceIcon.jpg";

}
