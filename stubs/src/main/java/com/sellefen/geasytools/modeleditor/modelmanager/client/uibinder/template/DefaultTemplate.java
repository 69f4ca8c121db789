// Stand-in for the geasytools model manager: the property form of an editor model, one row (label, widget) per field.
package com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.template;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlexTable;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Widget;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IHasEditor;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IWidgetProvider;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.WidgetProvider;

public class DefaultTemplate extends Composite {

	private final FlowPanel panel = new FlowPanel();
	private IHasEditor editorModel;
	private ITemplateHandler handler;

	public DefaultTemplate() {
		initWidget(panel);
	}

	/**
	 * Called by the editor model's proxy: lays the form out, then shows the model's values in it.
	 */
	public void bind(IHasEditor editorModel, WidgetProvider widgetProvider) {
		this.editorModel = editorModel;
		onBind(widgetProvider);
		widgetProvider.display();
	}

	public void onBind(IWidgetProvider widgetProvider) {
		FlexTable rows = new FlexTable();
		for (String fieldName : widgetProvider.getFieldNames()) {
			int row = rows.getRowCount();
			rows.setText(row, 0, widgetProvider.getLabel(fieldName));
			rows.setWidget(row, 1, widgetProvider.getWidget(fieldName));
		}
		panel.add(rows);
		if (handler != null) {
			handler.onBind(widgetProvider);
		}
	}

	public IHasEditor getEditorModel() {
		return editorModel;
	}

	public void prepend(Widget widget) {
		panel.insert(widget, 0);
	}

	public void setHandler(ITemplateHandler handler) {
		this.handler = handler;
	}
}
