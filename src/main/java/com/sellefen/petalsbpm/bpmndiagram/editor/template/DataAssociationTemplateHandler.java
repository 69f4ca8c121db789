/*
 * When the template is bound, adds a label at its top naming the source and target of a data
 * association. The connector is found through the editor model's lookup proxy, and if none is
 * found, no label is added.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.template;

import com.sellefen.geasytools.modeleditor.modelmanager.client.lookup.IHasLookupProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IWidgetProvider;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.template.ITemplateHandler;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.IBPMNElement;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.connector.ConnectorElement;
import com.google.gwt.user.client.ui.Label;

/**
 * Puts what the data association joins above its properties.
 */
public class DataAssociationTemplateHandler implements ITemplateHandler {

	private final DataAssociationTemplate template;

	public DataAssociationTemplateHandler(DataAssociationTemplate template) {
		this.template = template;
	}

	public void onBind(IWidgetProvider widgetProvider) {
		// The editor model must implement IHasLookupProxy, or the cast throws.
		ConnectorElement association = (ConnectorElement) ((IHasLookupProxy) template.getEditorModel()).lookup(ConnectorElement.class);
		if (association != null) {
			// For example, a source named Order and a target named Invoice give "Data Association:
			// Order to Invoice".
			template.prepend(new Label("Data Association: " + name(association.getSource()) + " to " + name(association.getTarget())));
		}
	}

	private static String name(Object element) {
		// Anything that is not an IBPMNElement, null included, prints as "(none)".
		return element instanceof IBPMNElement ? ((IBPMNElement) element).getName() : "(none)";
	}
}
