// Stand-in for GWT-Ext's HTMLPanel: a panel showing a piece of HTML.
package com.gwtext.client.widgets;

import com.google.gwt.user.client.ui.HTML;

public class HTMLPanel extends Panel {

    public HTMLPanel(String html) {
        setBorder(false);
        add(new HTML(html));
    }
}
