// Stand-in for GWT-Ext's GridEditor: the field a grid column is edited with.
package com.gwtext.client.widgets.grid;

import com.gwtext.client.widgets.form.Field;

public class GridEditor {
    final Field field;
    GridPanel grid;

    public GridEditor(Field field) {
        this.field = field;
        // The field's value committed (typed or chosen) ends the edit; leaving it unchanged too.
        field.addValueChangeHandler(e -> {
            if (grid != null)
                grid.completeEdit();
        });
        field.addBlurHandler(e -> {
            if (grid != null)
                grid.completeEdit();
        });
    }
}
