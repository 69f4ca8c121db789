// Stand-in for GWT-Ext's EditorGridListenerAdapter: hears a cell edit about to start (false
// refuses it) and a cell edited.
package com.gwtext.client.widgets.grid.event;

import com.gwtext.client.data.Record;
import com.gwtext.client.widgets.grid.GridPanel;

public class EditorGridListenerAdapter {

    public boolean doBeforeEdit(GridPanel grid, Record record, String field, Object value, int rowIndex, int colIndex) {
        return true;
    }

    public void onAfterEdit(GridPanel grid, Record record, String field, Object newValue, Object oldValue,
            int rowIndex, int colIndex) {
    }
}
