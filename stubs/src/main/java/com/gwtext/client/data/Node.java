// Stand-in for GWT-Ext's Node: a node of a tree with an id, string attributes, a parent and
// ordered children.
package com.gwtext.client.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Node {
    private static int nextId = 1;

    private final String id = "node" + (nextId++);
    private final Map<String, String> attributes = new HashMap<String, String>();
    private final List<Node> children = new ArrayList<Node>();
    private Node parent;

    public String getId() {
        return id;
    }

    /** Stores the value's text (an enum as its name); a null value clears the attribute. */
    public void setAttribute(String name, Object value) {
        attributes.put(name, value == null ? null : value.toString());
    }

    public String getAttribute(String name) {
        return attributes.get(name);
    }

    public Node getParentNode() {
        return parent;
    }

    public Node[] getChildNodes() {
        return children.toArray(new Node[children.size()]);
    }

    public Node getNextSibling() {
        if (parent == null)
            return null;
        int i = parent.children.indexOf(this);
        return i + 1 < parent.children.size() ? parent.children.get(i + 1) : null;
    }

    /** Moves the child here, at the end; it leaves its former parent. */
    public void appendChild(Node child) {
        insertBefore(child, null);
    }

    /** Moves the child here, before ref (at the end when ref is null). */
    public void insertBefore(Node child, Node ref) {
        if (child.parent != null)
            child.parent.removeChild(child);
        int index = ref == null ? children.size() : children.indexOf(ref);
        children.add(index < 0 ? children.size() : index, child);
        child.parent = this;
        onChildAdded(child, index < 0 ? null : ref);
    }

    public void removeChild(Node child) {
        if (children.remove(child)) {
            child.parent = null;
            onChildRemoved(child);
        }
    }

    /**
     * The ids from the root down to this node, each followed by "/" (e.g. "/node1/node7/"), so a
     * node lies under another exactly when its path starts with the other's.
     */
    public String getPath() {
        return (parent == null ? "/" : parent.getPath()) + id + "/";
    }

    protected void onChildAdded(Node child, Node before) {
    }

    protected void onChildRemoved(Node child) {
    }
}
