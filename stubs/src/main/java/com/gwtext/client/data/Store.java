// Stand-in for GWT-Ext's Store: the records a grid or combo box shows, loaded from a proxy through
// a reader, or added one by one; its listeners hear every change.
package com.gwtext.client.data;

import com.gwtext.client.data.event.StoreListenerAdapter;
import java.util.ArrayList;
import java.util.List;

public class Store {
    private final MemoryProxy proxy;
    private final ArrayReader reader;
    private final List<Record> records = new ArrayList<Record>();
    private final List<StoreListenerAdapter> listeners = new ArrayList<StoreListenerAdapter>();

    public Store(MemoryProxy proxy, ArrayReader reader) {
        this.proxy = proxy;
        this.reader = reader;
    }

    public void addStoreListener(StoreListenerAdapter listener) {
        listeners.add(listener);
    }

    /** Replaces the records with those the reader makes of the proxy's rows. */
    public void reload() {
        detachAll();
        for (Record record : reader.read(proxy.getData())) {
            record.store = this;
            records.add(record);
        }
        fireChanged();
    }

    public void removeAll() {
        detachAll();
        fireChanged();
    }

    public void add(Record record) {
        add(new Record[] { record });
    }

    public void add(Record[] added) {
        for (Record record : added) {
            if (record.store != null && record.store != this)
                record.store.remove(record);
            record.store = this;
            records.add(record);
        }
        // Additions reach listeners here only through onDataChanged, and so do removals and
        // clears. The library's store fires separate add, remove and clear events for these
        // changes.
        fireChanged();
    }

    public void remove(Record record) {
        if (records.remove(record)) {
            record.store = null;
            fireChanged();
        }
    }

    public Record[] getRecords() {
        return records.toArray(new Record[records.size()]);
    }

    public Record getAt(int index) {
        return index >= 0 && index < records.size() ? records.get(index) : null;
    }

    public int getCount() {
        return records.size();
    }

    public int indexOf(Record record) {
        return records.indexOf(record);
    }

    void fireUpdate(Record record, String field) {
        for (StoreListenerAdapter listener : new ArrayList<StoreListenerAdapter>(listeners))
            listener.onUpdate(this, record, field);
    }

    private void fireChanged() {
        for (StoreListenerAdapter listener : new ArrayList<StoreListenerAdapter>(listeners))
            listener.onDataChanged(this);
    }

    private void detachAll() {
        for (Record record : records)
            record.store = null;
        records.clear();
    }
}
