// Stand-in for the geasytools model manager: a field widget of a property form, holding a value of type T.
package com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield;

import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HasValue;
import com.google.gwt.user.client.ui.Widget;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.BeforeDisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.DisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.IUIFieldHandler;

/**
 * The main widget is made (getMainWidget) when the field is constructed, unless the subclass turns
 * autoloadWidget off and initializes it itself. A subclass fires a ValueChangeEvent when the user
 * changes the value.
 */
public abstract class AbstractUIFieldWidget<T> extends Composite implements HasValue<T> {

	public AbstractUIFieldWidget() {
		if (autoloadWidget())
			initWidget(getMainWidget());
	}

	protected boolean autoloadWidget() {
		return true;
	}

	protected abstract Widget getMainWidget();

	public abstract T getValue();

	public abstract void setValue(T value, boolean fireEvents);

	public void setValue(T value) {
		setValue(value, false);
	}

	public HandlerRegistration addValueChangeHandler(ValueChangeHandler<T> handler) {
		return addHandler(handler, ValueChangeEvent.getType());
	}

	public void addUIFieldHandler(IUIFieldHandler handler) {
		addHandler(handler, BeforeDisplayEvent.TYPE);
		addHandler(handler, DisplayEvent.TYPE);
	}
}
