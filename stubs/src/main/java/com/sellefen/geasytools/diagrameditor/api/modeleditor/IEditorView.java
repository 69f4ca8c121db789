// Stand-in for geasytools' diagram editor api: the view that shows an editor model (the property sheet).
package com.sellefen.geasytools.diagrameditor.api.modeleditor;

import com.google.gwt.user.client.ui.IsWidget;

public interface IEditorView extends IsWidget {

	/**
	 * Shows the property form of the editor model; null shows nothing.
	 */
	void setEditorModel(IEditorModel editorModel, Object dataProvider);
}
