package com.sellefen.petalsbpm.definitionseditor.common;

import com.gwtext.client.data.ArrayReader;
import com.gwtext.client.data.FieldDef;
import com.gwtext.client.data.MemoryProxy;
import com.gwtext.client.data.RecordDef;
import com.gwtext.client.data.Store;
import com.gwtext.client.data.StringFieldDef;
import com.gwtext.client.widgets.Component;
import com.gwtext.client.widgets.form.ComboBox;
import com.gwtext.client.widgets.form.event.ComboBoxListenerAdapter;

import java.util.List;

/**
 * Must-select combo listing the objects of getData, read again each time the list opens. Each
 * record holds the object in its "value" field and its text in its "label" field.
 */
public abstract class AbstractComboBox<T> extends ComboBox {

	private RecordDef recordDef = new RecordDef(new FieldDef[] { new StringFieldDef("label"),
			new StringFieldDef("value") });
	private Store cbStore = new Store(new MemoryProxy(new Object[][] {}), new ArrayReader(recordDef));

	public AbstractComboBox() {
		super();
		this.setDisplayField("label");
		this.setStore(cbStore);
		// LOCAL mode works only from the store filled by load and sends no query anywhere else.
		this.setMode(ComboBox.LOCAL);
		this.setEditable(false);
		this.setForceSelection(true);
		this.addListener(new ComboBoxListenerAdapter() {
			@Override
			public boolean doBeforeShow(Component component) {
				load();
				// Returning true lets the list open once it has been refilled.
				return true;
			}
		});
	}

	private void load() {
		cbStore.removeAll();
		for (T value : getData()) {
			// String.valueOf turns a null entry into the label "null". The object itself goes into
			// the value field.
			cbStore.add(recordDef.createRecord(new Object[] { String.valueOf(value), value }));
		}
	}

	public abstract List<T> getData();
}
