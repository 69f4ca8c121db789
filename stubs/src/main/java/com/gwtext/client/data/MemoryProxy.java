// Stand-in for GWT-Ext's MemoryProxy: rows held in memory, read by a store on (re)load.
package com.gwtext.client.data;

public class MemoryProxy {
    private final Object[][] data;

    public MemoryProxy(Object[][] data) {
        this.data = data;
    }

    Object[][] getData() {
        return data;
    }
}
