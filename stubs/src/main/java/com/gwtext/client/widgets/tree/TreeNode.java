// Stand-in for GWT-Ext's TreeNode: a node shown as a row (expand toggle, icon, text) above its
// children, which show while it is expanded.
package com.gwtext.client.widgets.tree;

import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.ImageElement;
import com.gwtext.client.data.Node;

public class TreeNode extends Node {
    final Element element = Document.get().createDivElement();
    final Element row = Document.get().createDivElement();
    final Element toggle = Document.get().createSpanElement();
    private final ImageElement icon = Document.get().createImageElement();
    private final Element label = Document.get().createSpanElement();
    private final Element childrenElement = Document.get().createDivElement();
    private String text;
    private boolean expanded;
    boolean allowDrag = true;
    boolean allowDrop = true;

    public TreeNode() {
        row.setClassName("gx-node-row");
        toggle.setClassName("gx-toggle");
        childrenElement.setClassName("gx-node-children");
        row.appendChild(toggle);
        row.appendChild(icon);
        row.appendChild(label);
        element.appendChild(row);
        element.appendChild(childrenElement);
        setIcon(null);
        setExpanded(false);
    }

    public TreeNode(String text) {
        this();
        setText(text);
    }

    public void setText(String text) {
        this.text = text;
        // The label shows the text as plain text, while GWT-Ext (through Ext's tree node UI) puts
        // a node's text into the page as HTML, so markup in the text is shown literally here.
        label.setInnerText(text == null ? "" : text);
    }

    public String getText() {
        return text;
    }

    public void setIcon(String url) {
        if (url == null)
            icon.getStyle().setProperty("display", "none");
        else {
            icon.setSrc(url);
            icon.getStyle().setProperty("display", "");
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        childrenElement.getStyle().setProperty("display", expanded ? "" : "none");
        toggle.setInnerText(getChildNodes().length == 0 ? "" : expanded ? "\u25be" : "\u25b8");
    }

    boolean isExpanded() {
        return expanded;
    }

    public void setAllowDrag(boolean allowDrag) {
        this.allowDrag = allowDrag;
    }

    public void setAllowDrop(boolean allowDrop) {
        this.allowDrop = allowDrop;
    }

    @Override
    protected void onChildAdded(Node child, Node before) {
        childrenElement.insertBefore(((TreeNode) child).element, before == null ? null : ((TreeNode) before).element);
        setExpanded(expanded);
    }

    @Override
    protected void onChildRemoved(Node child) {
        ((TreeNode) child).element.removeFromParent();
        setExpanded(expanded);
    }

    /** The node (this one or below) whose row holds the element, or null. */
    TreeNode find(Element target) {
        if (row.isOrHasChild(target))
            return this;
        for (Node child : getChildNodes()) {
            TreeNode found = ((TreeNode) child).find(target);
            if (found != null)
                return found;
        }
        return null;
    }
}
