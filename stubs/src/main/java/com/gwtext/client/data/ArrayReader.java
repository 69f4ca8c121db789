// Stand-in for GWT-Ext's ArrayReader: turns array rows into records of its record definition.
package com.gwtext.client.data;

import java.util.ArrayList;
import java.util.List;

public class ArrayReader {
    private final RecordDef recordDef;

    public ArrayReader(RecordDef recordDef) {
        this.recordDef = recordDef;
    }

    List<Record> read(Object[][] rows) {
        List<Record> records = new ArrayList<Record>();
        if (rows != null)
            for (Object[] row : rows)
                records.add(recordDef.createRecord(row));
        return records;
    }
}
