// Stand-in for GWT-Ext's FitLayout: the item fills the panel's body.
package com.gwtext.client.widgets.layout;

import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Widget;
import java.util.List;

public class FitLayout extends ContainerLayout {

    @Override
    public void layout(FlowPanel body, List<Widget> items, List<LayoutData> data) {
        // Every item is sized to fill the body in this stub, unlike Ext's FitLayout, which sizes
        // only the one active or first item.
        for (Widget item : items)
            item.setSize("100%", "100%");
    }
}
