/*
 * Builds a form titled Definitions with two text fields, name and target namespace, each 300 wide,
 * with 130-wide labels. The getters expose the fields so a controller can read and fill them.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions;

import com.gwtext.client.widgets.form.FormPanel;
import com.gwtext.client.widgets.form.TextField;

/**
 * Form of the properties of the definitions: name and target namespace.
 */
public class DefinitionsPropertiesPanel extends FormPanel {

	private TextField nameField = new TextField("Name", "name", 300);
	private TextField targetNamespaceField = new TextField("Target namespace", "targetNamespace", 300);

	public DefinitionsPropertiesPanel() {
		setTitle("Definitions");
		setLabelWidth(130);
		add(nameField);
		add(targetNamespaceField);
	}

	public TextField getNameField() {
		return nameField;
	}

	public TextField getTargetNamespaceField() {
		return targetNamespaceField;
	}
}
