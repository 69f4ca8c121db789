// Stand-in for GWT-Ext's RecordDef: the fields of the records of a store, in order.
package com.gwtext.client.data;

public class RecordDef {
    private final FieldDef[] fields;

    public RecordDef(FieldDef[] fields) {
        this.fields = fields;
    }

    /** A record whose fields take the values in the order of the field definitions. */
    public Record createRecord(Object[] values) {
        Record record = new Record();
        for (int i = 0; i < fields.length; i++)
            record.put(fields[i].getName(), values != null && i < values.length ? values[i] : null);
        return record;
    }
}
