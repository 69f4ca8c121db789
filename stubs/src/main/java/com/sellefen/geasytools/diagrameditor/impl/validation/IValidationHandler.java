// Stand-in for geasytools' diagram editor: told of each validation of a diagram, with the broken rules found.
package com.sellefen.geasytools.diagrameditor.impl.validation;

import com.google.gwt.event.shared.EventHandler;

import java.util.List;

public interface IValidationHandler extends EventHandler {

	void onValidation(List<RuleNotification> notifications);
}
