// Stand-in for the geasytools model manager: makes the widget of an @Editor.Widget field.
package com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder;

import com.google.gwt.user.client.ui.Widget;

/**
 * setDataProvider and setEditorModel are called before instantiate.
 */
public interface IWidgetInstantiationHandler<W extends Widget> {

	W instantiate();

	void setDataProvider(Object dataProvider);

	void setEditorModel(IHasEditor model);
}
