// Stand-in for GWT-Ext's Ext: the registry of components by id (getCmp).
package com.gwtext.client.core;

import com.gwtext.client.widgets.Component;
import java.util.HashMap;
import java.util.Map;

public class Ext {
    private static final Map<String, Component> components = new HashMap<String, Component>();

    public static Component getCmp(String id) {
        return components.get(id);
    }

    /** Called by Component when it takes an id. */
    public static void register(String id, Component component) {
        components.put(id, component);
    }

    /** Called by Component when it drops an id or is destroyed. */
    public static void unregister(String id) {
        components.remove(id);
    }
}
