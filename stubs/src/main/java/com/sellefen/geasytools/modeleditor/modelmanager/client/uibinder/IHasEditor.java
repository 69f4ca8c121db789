// Stand-in for the geasytools model manager: an editor model made by GWT.create that builds its property form.
package com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.template.DefaultTemplate;

public interface IHasEditor {

	/**
	 * A new form (the template of @Editor) with one row per @Editor.Widget field, showing the model's
	 * values; an edit in it sets the field. dataProvider is handed to the instantiation handlers.
	 */
	DefaultTemplate getEditor(Object dataProvider);
}
