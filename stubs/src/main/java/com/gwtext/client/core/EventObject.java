// Stand-in for GWT-Ext's EventObject: the browser event handed to the click listeners.
package com.gwtext.client.core;

import com.google.gwt.dom.client.NativeEvent;

public class EventObject {
    private final NativeEvent event;

    public EventObject(NativeEvent event) {
        this.event = event;
    }

    public NativeEvent getBrowserEvent() {
        return event;
    }
}
