// Stand-in for GWT-Ext's RowSelectionModel: the selected row of a grid (a click selects its row).
package com.gwtext.client.widgets.grid;

import com.gwtext.client.data.Record;

public class RowSelectionModel {
    private final GridPanel grid;
    private Record selected;

    RowSelectionModel(GridPanel grid) {
        this.grid = grid;
    }

    public void selectRow(int row) {
        selected = grid.getStore().getAt(row);
        grid.getView().refreshSelection();
    }

    /** The selected record, or null (also once it has left the store). */
    public Record getSelected() {
        return selected != null && grid.getStore().indexOf(selected) >= 0 ? selected : null;
    }

    /**
     * At most one record, unlike GWT-Ext's multi-select default.
     */
    public Record[] getSelections() {
        Record record = getSelected();
        return record == null ? new Record[0] : new Record[] { record };
    }
}
