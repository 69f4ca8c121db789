// Stand-in for the geasytools model manager: the widgets of a property form, made by the proxy of an editor model.
package com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder;

import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.user.client.ui.HasValue;
import com.google.gwt.user.client.ui.Widget;
import com.sellefen.geasytools.modeleditor.modelmanager.client.reflection.IHasReflectionProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.AbstractUIFieldWidget;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.BeforeDisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.DisplayEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WidgetProvider implements IWidgetProvider {

	private final IHasEditor model;
	private final Object dataProvider;
	private final List<String> fieldNames = new ArrayList<String>();
	private final Map<String, String> labels = new HashMap<String, String>();
	private final Map<String, Widget> widgets = new HashMap<String, Widget>();

	public WidgetProvider(IHasEditor model, Object dataProvider) {
		this.model = model;
		this.dataProvider = dataProvider;
	}

	public void add(String fieldName, String label, Widget widget) {
		fieldNames.add(fieldName);
		labels.put(fieldName, label);
		widgets.put(fieldName, widget);
	}

	public void add(String fieldName, String label, IWidgetInstantiationHandler<?> handler) {
		handler.setDataProvider(dataProvider);
		handler.setEditorModel(model);
		add(fieldName, label, handler.instantiate());
	}

	public List<String> getFieldNames() {
		return fieldNames;
	}

	public String getLabel(String fieldName) {
		return labels.get(fieldName);
	}

	public Widget getWidget(String fieldName) {
		return widgets.get(fieldName);
	}

	/**
	 * Tells each field it is shown (its handlers fill its options), gives it the model's value, then
	 * writes each edit back to the model.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void display() {
		final IHasReflectionProxy<?> reflection = (IHasReflectionProxy<?>) model;
		for (final String fieldName : fieldNames) {
			Widget widget = widgets.get(fieldName);
			if (widget instanceof AbstractUIFieldWidget) {
				widget.fireEvent(new BeforeDisplayEvent());
				widget.fireEvent(new DisplayEvent());
			}
			if (widget instanceof HasValue) {
				HasValue field = (HasValue) widget;
				field.setValue(reflection.getFieldValue(fieldName), false);
				field.addValueChangeHandler(new ValueChangeHandler() {
					public void onValueChange(ValueChangeEvent event) {
						reflection.setFieldValue(fieldName, event.getValue());
					}
				});
			}
		}
	}
}
