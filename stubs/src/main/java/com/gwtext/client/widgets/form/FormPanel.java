// Stand-in for GWT-Ext's FormPanel: a panel that shows each field on a row after its label.
package com.gwtext.client.widgets.form;

import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Widget;
import com.gwtext.client.widgets.Panel;

public class FormPanel extends Panel {
    private int labelWidth = 100;

    public void setLabelWidth(int labelWidth) {
        this.labelWidth = labelWidth;
    }

    @Override
    public void add(Widget item) {
        if (!(item instanceof Field) || ((Field) item).label == null) {
            super.add(item);
            return;
        }
        FlowPanel row = new FlowPanel();
        row.getElement().getStyle().setProperty("display", "flex");
        row.getElement().getStyle().setProperty("margin", "3px");
        com.google.gwt.user.client.ui.Label label = new com.google.gwt.user.client.ui.Label(((Field) item).label + ":");
        label.setWidth(labelWidth + "px");
        row.add(label);
        row.add(item);
        super.add(row);
    }
}
