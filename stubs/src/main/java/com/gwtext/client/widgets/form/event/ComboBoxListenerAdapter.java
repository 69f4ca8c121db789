// Stand-in for GWT-Ext's ComboBoxListenerAdapter: hears a combo box's list about to open (false
// keeps it closed) and an entry chosen.
package com.gwtext.client.widgets.form.event;

import com.gwtext.client.data.Record;
import com.gwtext.client.widgets.Component;
import com.gwtext.client.widgets.form.ComboBox;

public class ComboBoxListenerAdapter {

    public boolean doBeforeShow(Component component) {
        return true;
    }

    public void onSelect(ComboBox comboBox, Record record, int index) {
    }
}
