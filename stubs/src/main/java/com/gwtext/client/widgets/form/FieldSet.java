// Stand-in for GWT-Ext's FieldSet: a titled group of widgets; framed, it gets a shaded body.
package com.gwtext.client.widgets.form;

import com.gwtext.client.widgets.Panel;

public class FieldSet extends Panel {

    public FieldSet(String title) {
        super(title);
        addStyleName("gx-fieldset");
    }

    public void setFrame(boolean frame) {
        setStyleName("gx-frame", frame);
    }
}
