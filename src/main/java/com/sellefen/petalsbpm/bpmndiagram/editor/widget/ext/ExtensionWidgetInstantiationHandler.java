/*
 * Creates the extension widget on request, a new instance for each call. The data provider and
 * editor model passed in are not stored and have no effect.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.widget.ext;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IHasEditor;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IWidgetInstantiationHandler;

public class ExtensionWidgetInstantiationHandler implements IWidgetInstantiationHandler<ExtensionWidget>{

	@Override
	public ExtensionWidget instantiate() {
		ExtensionWidget widget = new ExtensionWidget();
		return widget;
	}

	@Override
	public void setDataProvider(Object dataProvider) {
	}

	@Override
	public void setEditorModel(IHasEditor model) {
	}

	
	
}
