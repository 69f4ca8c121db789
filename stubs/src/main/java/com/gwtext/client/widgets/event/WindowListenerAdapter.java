// Stand-in for GWT-Ext's WindowListenerAdapter: hears a window being closed.
package com.gwtext.client.widgets.event;

import com.gwtext.client.widgets.Panel;

public class WindowListenerAdapter {

    public void onClose(Panel panel) {
    }
}
