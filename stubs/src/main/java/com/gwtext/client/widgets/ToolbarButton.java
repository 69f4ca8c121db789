// Stand-in for GWT-Ext's ToolbarButton: a button for a toolbar.
package com.gwtext.client.widgets;

import com.gwtext.client.widgets.event.ButtonListenerAdapter;

public class ToolbarButton extends Button {

    public ToolbarButton(String text, ButtonListenerAdapter listener) {
        super(text, listener);
    }
}
