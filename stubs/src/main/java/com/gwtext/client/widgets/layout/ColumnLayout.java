// Stand-in for GWT-Ext's ColumnLayout: the items side by side, each as wide as its
// ColumnLayoutData says.
package com.gwtext.client.widgets.layout;

import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Widget;
import java.util.List;

public class ColumnLayout extends ContainerLayout {

    @Override
    public void layout(FlowPanel body, List<Widget> items, List<LayoutData> data) {
        body.getElement().getStyle().setProperty("display", "flex");
        for (int i = 0; i < items.size(); i++) {
            LayoutData d = data.get(i);
            String width = d instanceof ColumnLayoutData ? (((ColumnLayoutData) d).columnWidth * 100) + "%" : "auto";
            items.get(i).getElement().getStyle().setProperty("flex", "0 0 " + width);
            items.get(i).getElement().getStyle().setProperty("minWidth", "0");
        }
    }
}
