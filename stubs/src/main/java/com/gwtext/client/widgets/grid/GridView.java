// Stand-in for GWT-Ext's GridView: the table that shows a grid's store, a header row then one row
// per record, redrawn as the store changes.
package com.gwtext.client.widgets.grid;

import com.google.gwt.dom.client.Element;
import com.google.gwt.user.client.ui.FlexTable;
import com.gwtext.client.data.Record;

public class GridView {
    final FlexTable table = new FlexTable();
    private final GridPanel grid;

    GridView(GridPanel grid) {
        this.grid = grid;
        table.setStyleName("gx-grid");
        table.getRowFormatter().setStyleName(0, "gx-grid-header");
    }

    /** Forced to fit, the columns share the whole width of the grid. */
    public void setForceFit(boolean forceFit) {
        table.setWidth(forceFit ? "100%" : "");
    }

    /** The row element of the record at this index. */
    public Element getRow(int index) {
        return table.getRowFormatter().getElement(index + 1);
    }

    public void refresh() {
        ColumnModel cm = grid.getColumnModel();
        for (int c = 0; c < cm.columns.length; c++)
            table.setText(0, c, cm.getColumn(c).header);
        int count = grid.getStore().getCount();
        while (table.getRowCount() > count + 1)
            table.removeRow(table.getRowCount() - 1);
        for (int r = 0; r < count; r++)
            refreshRow(r);
        refreshSelection();
    }

    void refreshRow(int row) {
        Record record = grid.getStore().getAt(row);
        if (record == null)
            return;
        ColumnModel cm = grid.getColumnModel();
        for (int c = 0; c < cm.columns.length; c++) {
            if (grid.isEditing(row, c))
                continue;
            Object value = record.getAsObject(cm.getColumn(c).dataIndex);
            table.setText(row + 1, c, value == null ? "" : String.valueOf(value));
        }
    }

    void refreshSelection() {
        Record selected = grid.getSelectionModel().getSelected();
        for (int r = 0; r < grid.getStore().getCount(); r++)
            if (grid.getStore().getAt(r) == selected)
                table.getRowFormatter().addStyleName(r + 1, "gx-selected");
            else
                table.getRowFormatter().removeStyleName(r + 1, "gx-selected");
    }
}
