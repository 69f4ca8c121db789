// Stand-in for GWT-Ext's Toolbar: a row of buttons; a fill pushes the buttons after it to the right.
package com.gwtext.client.widgets;

import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.SimplePanel;

public class Toolbar extends Component {

    public Toolbar() {
        super(new FlowPanel());
        getWidget().setStyleName("gx-toolbar");
    }

    public void addButton(ToolbarButton button) {
        ((FlowPanel) getWidget()).add(button);
    }

    public void addFill() {
        SimplePanel fill = new SimplePanel();
        fill.setStyleName("gx-fill");
        ((FlowPanel) getWidget()).add(fill);
    }
}
