// Stand-in for GWT-Ext's Viewport: shows a panel over the whole browser window.
package com.gwtext.client.widgets;

import com.google.gwt.dom.client.Style;
import com.google.gwt.user.client.ui.RootPanel;
import com.gwtext.client.widgets.layout.FitLayout;

public class Viewport extends Panel {

    public Viewport(Panel panel) {
        setBorder(false);
        setLayout(new FitLayout());
        Style style = getElement().getStyle();
        style.setProperty("position", "fixed");
        style.setProperty("left", "0");
        style.setProperty("top", "0");
        style.setProperty("right", "0");
        style.setProperty("bottom", "0");
        add(panel);
        RootPanel.get().add(this);
    }
}
