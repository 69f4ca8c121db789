// Stand-in for GWT-Ext's GridCellListenerAdapter: hears clicks on a grid's cells.
package com.gwtext.client.widgets.grid.event;

import com.gwtext.client.core.EventObject;
import com.gwtext.client.widgets.grid.GridPanel;

public class GridCellListenerAdapter {

    public void onCellClick(GridPanel grid, int rowIndex, int colIndex, EventObject e) {
    }
}
