// Stand-in for GWT-Ext's FieldDef: the name of one field of a record.
package com.gwtext.client.data;

public abstract class FieldDef {
    private final String name;

    protected FieldDef(String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }
}
