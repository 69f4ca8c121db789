// Stand-in for the geasytools model manager: a field of a property form choosing one of its options (or none).
package com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield;

import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.user.client.ui.ListBox;
import com.google.gwt.user.client.ui.Widget;

import java.util.ArrayList;
import java.util.List;

/**
 * The first row of the list is empty and stands for no value; an option is shown by its toString.
 */
public class ListUIField<T> extends AbstractUIFieldWidget<T> {

	private ListBox listBox;
	private List<T> options = new ArrayList<T>();

	public ListUIField(List<T> options) {
		super();
		setOptions(options);
	}

	@Override
	protected Widget getMainWidget() {
		if (listBox == null) {
			listBox = new ListBox();
			listBox.addChangeHandler(new ChangeHandler() {
				public void onChange(ChangeEvent event) {
					ValueChangeEvent.fire(ListUIField.this, getValue());
				}
			});
		}
		return listBox;
	}

	/**
	 * Keeps the chosen value when it is still among the options.
	 */
	public void setOptions(List<T> options) {
		T value = getValue();
		this.options = options == null ? new ArrayList<T>() : new ArrayList<T>(options);
		listBox.clear();
		listBox.addItem("");
		for (T option : this.options) {
			listBox.addItem(String.valueOf(option));
		}
		setValue(value, false);
	}

	@Override
	public T getValue() {
		int index = listBox.getSelectedIndex();
		return index > 0 ? options.get(index - 1) : null;
	}

	@Override
	public void setValue(T value, boolean fireEvents) {
		listBox.setSelectedIndex(options.indexOf(value) + 1);
		if (fireEvents) {
			ValueChangeEvent.fire(this, getValue());
		}
	}
}
