// Stand-in for GWT-Ext's CardLayout: one item at a time fills the panel's body, the active one.
package com.gwtext.client.widgets.layout;

import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Widget;
import com.gwtext.client.widgets.Component;
import java.util.List;

public class CardLayout extends ContainerLayout {
    private List<Widget> items;
    private int active;

    /** Panel.setActiveItem/setActiveItemID call this; the index may come before the items. */
    public void setActiveItem(int index) {
        active = index;
    }

    public Component getActiveItem() {
        return items == null || active >= items.size() ? null : (Component) items.get(active);
    }

    @Override
    public void layout(FlowPanel body, List<Widget> items, List<LayoutData> data) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSize("100%", "100%");
            items.get(i).setVisible(i == active);
        }
    }
}
