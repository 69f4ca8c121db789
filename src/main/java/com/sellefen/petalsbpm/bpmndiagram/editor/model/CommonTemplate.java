/*
 * Adds a heading label to the editor form for the BPMN element behind the edited model. When
 * bound, it first lets the inherited template bind, then keeps the widget provider for later
 * callers. It next searches the model's lookup proxy for a core element and falls back to a
 * connector element. Subclasses and other callers reach the stored provider through the getter.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model;

import com.sellefen.geasytools.modeleditor.modelmanager.client.lookup.IHasLookupProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IWidgetProvider;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.template.DefaultTemplate;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.CoreBPMNElement;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.IBPMNElement;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.connector.ConnectorElement;
import com.google.gwt.user.client.ui.Label;

public class CommonTemplate extends DefaultTemplate {

    /**
     * Null until onBind runs, so getWidgetProvider returns null before binding.
     */
    private IWidgetProvider widgetProvider;

    @Override
    public void onBind(IWidgetProvider widgetProvider) {
        // The inherited binding runs before the label is added, so prepend acts on a template that
        // is already bound.
        super.onBind(widgetProvider);
        this.widgetProvider = widgetProvider;
        // The editor model must implement IHasLookupProxy, or this cast throws ClassCastException.
        IHasLookupProxy proxy = (IHasLookupProxy) getEditorModel();
        IBPMNElement element = (IBPMNElement) proxy.lookup(CoreBPMNElement.class);
        // A connector is only looked up when no core element is found.
        if (element == null) {
            element = (IBPMNElement) proxy.lookup(ConnectorElement.class);
        }
        // When neither lookup finds an element, no label is added and the form has no heading.
        if (element != null) {
            prepend(new Label(element.getName()));
        }
    }

    public IWidgetProvider getWidgetProvider() {
        return this.widgetProvider;
    }
}
