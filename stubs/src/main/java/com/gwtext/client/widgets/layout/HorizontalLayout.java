// Stand-in for GWT-Ext's HorizontalLayout: the items in a row, this many pixels apart.
package com.gwtext.client.widgets.layout;

import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Widget;
import java.util.List;

public class HorizontalLayout extends ContainerLayout {
    private final int spacing;

    public HorizontalLayout(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void layout(FlowPanel body, List<Widget> items, List<LayoutData> data) {
        body.getElement().getStyle().setProperty("display", "flex");
        body.getElement().getStyle().setProperty("gap", spacing + "px");
    }
}
