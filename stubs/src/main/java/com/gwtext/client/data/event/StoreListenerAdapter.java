// Stand-in for GWT-Ext's StoreListenerAdapter: hears a store's changes (records added, removed or
// reloaded; one field of one record set).
package com.gwtext.client.data.event;

import com.gwtext.client.data.Record;
import com.gwtext.client.data.Store;

public class StoreListenerAdapter {

    public void onDataChanged(Store store) {
    }

    public void onUpdate(Store store, Record record, String field) {
    }
}
