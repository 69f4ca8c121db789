// Stand-in for GWT-Ext's StringFieldDef: a record field holding text.
package com.gwtext.client.data;

public class StringFieldDef extends FieldDef {

    public StringFieldDef(String name) {
        super(name);
    }
}
