// Stand-in for GWT-Ext's ComboBox: a text field with a drop-down list of the store's records (their
// display field); the list is refilled each time it opens, after the before-show listeners, and a
// choice tells the select listeners.
package com.gwtext.client.widgets.form;

import com.google.gwt.event.dom.client.MouseDownEvent;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.PopupPanel;
import com.gwtext.client.data.Record;
import com.gwtext.client.data.Store;
import com.gwtext.client.widgets.form.event.ComboBoxListenerAdapter;
import java.util.ArrayList;
import java.util.List;

public class ComboBox extends TextField {
    public static final String LOCAL = "local";

    private final List<ComboBoxListenerAdapter> listeners = new ArrayList<ComboBoxListenerAdapter>();
    private final PopupPanel list = new PopupPanel(true);
    private Store store;
    private String displayField;
    private boolean editable = true;
    private boolean forceSelection;

    public ComboBox() {
        com.google.gwt.user.client.ui.Button trigger = new com.google.gwt.user.client.ui.Button("\u25be");
        // Pressing the trigger or a list entry leaves the focus in the input (a grid editor ends
        // the edit when the input loses it).
        trigger.addMouseDownHandler(MouseDownEvent::preventDefault);
        trigger.addClickHandler(e -> expand());
        ((FlowPanel) getWidget()).add(trigger);
        input.addClickHandler(e -> {
            if (!editable)
                expand();
        });
        input.addBlurHandler(e -> {
            if (editable && forceSelection && !list.isShowing() && indexOf(getValueAsString()) < 0)
                input.setValue("");
        });
        list.setStyleName("gx-combo-list");
        list.addAutoHidePartner(trigger.getElement());
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public void setDisplayField(String displayField) {
        this.displayField = displayField;
    }

    /** The list always shows the store's records as they are (LOCAL is the only mode here). */
    public void setMode(String mode) {
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        input.setReadOnly(!editable);
    }

    /** An editable combo box then keeps typed text only when it is one of the entries. */
    public void setForceSelection(boolean forceSelection) {
        this.forceSelection = forceSelection;
    }

    public void addListener(ComboBoxListenerAdapter listener) {
        listeners.add(listener);
    }

    private String text(Record record) {
        String text = record.getAsString(displayField);
        return text == null ? "" : text;
    }

    private int indexOf(String text) {
        Record[] records = store == null ? new Record[0] : store.getRecords();
        for (int i = 0; i < records.length; i++)
            if (text(records[i]).equals(text))
                return i;
        return -1;
    }

    /**
     * Every record is listed, whatever is typed, and typing never opens the list; in GWT-Ext the
     * default query trigger action filters the list by the typed text.
     */
    private void expand() {
        for (ComboBoxListenerAdapter listener : new ArrayList<ComboBoxListenerAdapter>(listeners))
            if (!listener.doBeforeShow(this))
                return;
        FlowPanel entries = new FlowPanel();
        Record[] records = store == null ? new Record[0] : store.getRecords();
        for (int i = 0; i < records.length; i++) {
            final Record record = records[i];
            final int index = i;
            com.google.gwt.user.client.ui.Label entry = new com.google.gwt.user.client.ui.Label(text(record));
            entry.setStyleName("gx-combo-item");
            entry.addMouseDownHandler(MouseDownEvent::preventDefault);
            entry.addClickHandler(e -> select(record, index));
            entries.add(entry);
        }
        list.setWidget(entries);
        list.setWidth(getOffsetWidth() + "px");
        list.showRelativeTo(this);
    }

    private void select(Record record, int index) {
        list.hide();
        setValue(text(record));
        for (ComboBoxListenerAdapter listener : new ArrayList<ComboBoxListenerAdapter>(listeners))
            listener.onSelect(this, record, index);
        ValueChangeEvent.fire(this, getValueAsString());
    }
}
