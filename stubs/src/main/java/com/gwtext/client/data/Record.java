// Stand-in for GWT-Ext's Record: one row of a store, its values by field name. A change tells the
// store, which tells its views.
package com.gwtext.client.data;

import java.util.HashMap;
import java.util.Map;

public class Record {
    private final Map<String, Object> values = new HashMap<String, Object>();
    Store store;

    Record() {
    }

    void put(String field, Object value) {
        values.put(field, value);
    }

    public Object getAsObject(String field) {
        return values.get(field);
    }

    public String getAsString(String field) {
        Object value = values.get(field);
        return value == null ? null : String.valueOf(value);
    }

    public void set(String field, Object value) {
        // Fires even when unchanged, unlike the library.
        values.put(field, value);
        if (store != null)
            store.fireUpdate(this, field);
    }
}
