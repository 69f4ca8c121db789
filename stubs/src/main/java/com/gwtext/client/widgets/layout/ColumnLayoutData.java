// Stand-in for GWT-Ext's ColumnLayoutData: the share of the width a column takes (0.5 = half).
package com.gwtext.client.widgets.layout;

public class ColumnLayoutData extends LayoutData {
    final double columnWidth;

    public ColumnLayoutData(double columnWidth) {
        this.columnWidth = columnWidth;
    }
}
