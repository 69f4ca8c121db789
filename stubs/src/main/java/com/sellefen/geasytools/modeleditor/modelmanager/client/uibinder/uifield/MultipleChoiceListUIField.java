// Stand-in for the geasytools model manager: a field of a property form choosing any of its options; its value is the list of those chosen.
package com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield;

import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.user.client.ui.ListBox;
import com.google.gwt.user.client.ui.Widget;

import java.util.ArrayList;
import java.util.List;

/**
 * getValue gives a new ArrayList of the chosen options, in option order.
 */
public class MultipleChoiceListUIField<L extends List<T>, T> extends AbstractUIFieldWidget<L> {

	private ListBox listBox;
	private List<T> options = new ArrayList<T>();

	public MultipleChoiceListUIField(List<T> options) {
		super();
		setOptions(options);
	}

	@Override
	protected Widget getMainWidget() {
		if (listBox == null) {
			listBox = new ListBox();
			listBox.setMultipleSelect(true);
			listBox.addChangeHandler(new ChangeHandler() {
				public void onChange(ChangeEvent event) {
					ValueChangeEvent.fire(MultipleChoiceListUIField.this, getValue());
				}
			});
		}
		return listBox;
	}

	public void setOptions(List<T> options) {
		L value = getValue();
		this.options = options == null ? new ArrayList<T>() : new ArrayList<T>(options);
		listBox.clear();
		for (T option : this.options) {
			listBox.addItem(String.valueOf(option));
		}
		setValue(value, false);
	}

	@SuppressWarnings("unchecked")
	@Override
	public L getValue() {
		List<T> chosen = new ArrayList<T>();
		for (int i = 0; i < options.size(); i++) {
			if (listBox.isItemSelected(i)) {
				chosen.add(options.get(i));
			}
		}
		return (L) chosen;
	}

	@Override
	public void setValue(L value, boolean fireEvents) {
		for (int i = 0; i < options.size(); i++) {
			listBox.setItemSelected(i, value != null && value.contains(options.get(i)));
		}
		if (fireEvents) {
			ValueChangeEvent.fire(this, getValue());
		}
	}
}
