// Stand-in for GWT-Ext's TextField: a text field, with a label, an input name and a width if given.
package com.gwtext.client.widgets.form;

public class TextField extends Field {

    public TextField() {
    }

    public TextField(String label, String name, int width) {
        setLabel(label);
        input.setName(name);
        input.setWidth(width + "px");
    }
}
