// Stand-in for GWT-Ext's Button: a GWT button whose clicks reach its listener.
package com.gwtext.client.widgets;

import com.gwtext.client.core.EventObject;
import com.gwtext.client.widgets.event.ButtonListenerAdapter;

public class Button extends Component {

    public Button(String text, final ButtonListenerAdapter listener) {
        super(new com.google.gwt.user.client.ui.Button(text));
        ((com.google.gwt.user.client.ui.Button) getWidget()).addClickHandler(
                e -> listener.onClick(this, new EventObject(e.getNativeEvent())));
    }
}
