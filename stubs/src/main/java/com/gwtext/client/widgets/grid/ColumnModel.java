// Stand-in for GWT-Ext's ColumnModel: the columns of a grid, in order.
package com.gwtext.client.widgets.grid;

public class ColumnModel {
    final BaseColumnConfig[] columns;

    public ColumnModel(BaseColumnConfig[] columns) {
        this.columns = columns;
    }

    ColumnConfig getColumn(int index) {
        return (ColumnConfig) columns[index];
    }
}
