// Stand-in for GWT-Ext's ColumnConfig: a grid column showing one record field under a header; a
// column with an editor is edited in place by clicking its cells.
package com.gwtext.client.widgets.grid;

public class ColumnConfig extends BaseColumnConfig {
    final String header;
    final String dataIndex;
    GridEditor editor;

    public ColumnConfig(String header, String dataIndex) {
        this.header = header;
        this.dataIndex = dataIndex;
    }

    public void setEditor(GridEditor editor) {
        this.editor = editor;
    }
}
