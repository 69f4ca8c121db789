// Stand-in for GWT-Ext's ContainerLayout: places the items of a panel's body.
package com.gwtext.client.widgets.layout;

import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Widget;
import java.util.List;

public abstract class ContainerLayout {

    /** Called by the panel whenever its items change; data holds each item's layout data. */
    public abstract void layout(FlowPanel body, List<Widget> items, List<LayoutData> data);
}
