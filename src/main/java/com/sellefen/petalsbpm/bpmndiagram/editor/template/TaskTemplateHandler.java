/*
 * When the template is bound, puts a label with the task view's name above its editor fields. The
 * view is found through the editor model's lookup proxy, and a missing view adds nothing.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.template;

import com.sellefen.geasytools.modeleditor.modelmanager.client.lookup.IHasLookupProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IWidgetProvider;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.template.ITemplateHandler;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.CoreBPMNElement;
import com.google.gwt.user.client.ui.Label;

/**
 * Puts the kind of the task shown above its properties.
 */
public class TaskTemplateHandler implements ITemplateHandler {

	private final TaskTemplate template;

	public TaskTemplateHandler(TaskTemplate template) {
		this.template = template;
	}

	public void onBind(IWidgetProvider widgetProvider) {
		CoreBPMNElement element = (CoreBPMNElement) ((IHasLookupProxy) template.getEditorModel()).lookup(CoreBPMNElement.class);
		if (element != null) {
			// The label holds the name as it was at bind time and is not updated by a later
			// rename.
			template.prepend(new Label(element.getName()));
		}
	}
}
