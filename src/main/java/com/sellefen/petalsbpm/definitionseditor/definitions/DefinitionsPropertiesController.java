/*
 * Keeps the name and target namespace fields of the properties form in step with the current
 * definitions bean. The constructor hooks value-change handlers that copy each edited field into
 * the bean. load swaps in another bean and fills both fields from it.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;

/**
 * Shows the properties of the definitions in their form and writes each change back.
 */
public class DefinitionsPropertiesController {

	private DefinitionsPropertiesPanel panel;
	private IDefinitionsBean definitions;

	public DefinitionsPropertiesController(DefinitionsPropertiesPanel panel, IDefinitionsBean definitions) {
		this.panel = panel;
		this.definitions = definitions;
		// The handlers read the controller's field rather than the constructor argument, so after
		// load they write into the newly loaded bean.
		panel.getNameField().addValueChangeHandler(new ValueChangeHandler<String>() {
			@Override
			public void onValueChange(ValueChangeEvent<String> event) {
				DefinitionsPropertiesController.this.definitions.setName(event.getValue());
			}
		});
		panel.getTargetNamespaceField().addValueChangeHandler(new ValueChangeHandler<String>() {
			@Override
			public void onValueChange(ValueChangeEvent<String> event) {
				DefinitionsPropertiesController.this.definitions.setTargetNamespace(event.getValue());
			}
		});
	}

	public void load(IDefinitionsBean definitions) {
		this.definitions = definitions;
		// A null property is shown as an empty string rather than left as it was.
		panel.getNameField().setValue(definitions.getName() == null ? "" : definitions.getName());
		panel.getTargetNamespaceField().setValue(
				definitions.getTargetNamespace() == null ? "" : definitions.getTargetNamespace());
	}
}
