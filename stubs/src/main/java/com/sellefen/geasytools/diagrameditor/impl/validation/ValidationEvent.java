// Stand-in for geasytools' diagram editor: a validation done, told to the validation handlers.
package com.sellefen.geasytools.diagrameditor.impl.validation;

import com.google.gwt.event.shared.GwtEvent;

import java.util.List;

public class ValidationEvent extends GwtEvent<IValidationHandler> {

	public static final Type<IValidationHandler> TYPE = new Type<IValidationHandler>();

	private final List<RuleNotification> notifications;

	public ValidationEvent(List<RuleNotification> notifications) {
		this.notifications = notifications;
	}

	@Override
	public Type<IValidationHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(IValidationHandler handler) {
		handler.onValidation(notifications);
	}
}
