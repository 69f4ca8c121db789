// Stand-in for GWT-Ext's ButtonListenerAdapter: hears a button's clicks.
package com.gwtext.client.widgets.event;

import com.gwtext.client.core.EventObject;
import com.gwtext.client.widgets.Button;

public class ButtonListenerAdapter {

    public void onClick(Button button, EventObject e) {
    }
}
