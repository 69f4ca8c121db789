// Stand-in for the geasytools model manager: the widgets of a property form, by field name.
package com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder;

import com.google.gwt.user.client.ui.Widget;

import java.util.List;

public interface IWidgetProvider {

	/**
	 * In the order of the form.
	 */
	List<String> getFieldNames();

	String getLabel(String fieldName);

	Widget getWidget(String fieldName);
}
