// Stand-in for GWT-Ext's TreePanel: a panel showing a tree of nodes from its root. A node is
// dragged with the mouse from a tree that allows dragging onto a node of a tree that allows drops
// (setEnableDD allows both); the drop listeners of the target tree may refuse it or put another
// node in its place, else the node moves there.
package com.gwtext.client.widgets.tree;

import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.NativeEvent;
import com.google.gwt.event.dom.client.MouseDownEvent;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.ui.FlowPanel;
import com.gwtext.client.data.Node;
import com.gwtext.client.dd.DragData;
import com.gwtext.client.dd.DragDrop;
import com.gwtext.client.widgets.Panel;
import com.gwtext.client.widgets.tree.event.TreePanelListenerAdapter;
import java.util.ArrayList;
import java.util.List;

public class TreePanel extends Panel {
    private static final List<TreePanel> shown = new ArrayList<TreePanel>();

    private final FlowPanel tree = new FlowPanel();
    private final List<TreePanelListenerAdapter> listeners = new ArrayList<TreePanelListenerAdapter>();
    private TreeNode root;
    private boolean enableDrag;
    private boolean enableDrop;

    // The drag under way: its node, where it started, the proxy following the mouse, the row under it.
    private TreeNode dragNode;
    private int startX;
    private int startY;
    private Element proxy;
    private Element dropRow;
    private HandlerRegistration dragging;

    public TreePanel(String title) {
        super(title);
        add(tree);
        tree.addDomHandler(this::onMouseDown, MouseDownEvent.getType());
    }

    public void setRootNode(TreeNode root) {
        if (this.root != null)
            this.root.element.removeFromParent();
        this.root = root;
        tree.getElement().appendChild(root.element);
    }

    public TreeNode getRootNode() {
        return root;
    }

    public void setEnableDD(boolean enable) {
        enableDrag = enable;
        enableDrop = enable;
    }

    public void setEnableDrag(boolean enable) {
        enableDrag = enable;
    }

    public void addListener(TreePanelListenerAdapter listener) {
        listeners.add(listener);
    }

    @Override
    protected void onLoad() {
        shown.add(this);
    }

    @Override
    protected void onUnload() {
        shown.remove(this);
    }

    private void onMouseDown(MouseDownEvent e) {
        if (root == null || e.getNativeButton() != NativeEvent.BUTTON_LEFT)
            return;
        Element target = Element.as(e.getNativeEvent().getEventTarget());
        TreeNode node = root.find(target);
        if (node == null)
            return;
        if (node.toggle.isOrHasChild(target)) {
            node.setExpanded(!node.isExpanded());
            return;
        }
        if (!enableDrag || !node.allowDrag || node.getParentNode() == null)
            return;
        e.preventDefault();
        dragNode = node;
        startX = e.getClientX();
        startY = e.getClientY();
        dragging = Event.addNativePreviewHandler(p -> {
            NativeEvent n = p.getNativeEvent();
            if (p.getTypeInt() == Event.ONMOUSEMOVE)
                onDragMove(n);
            else if (p.getTypeInt() == Event.ONMOUSEUP)
                onDragEnd(n);
        });
    }

    private void onDragMove(NativeEvent n) {
        if (proxy == null) {
            if (Math.abs(n.getClientX() - startX) + Math.abs(n.getClientY() - startY) < 4)
                return;
            proxy = Document.get().createDivElement();
            proxy.setClassName("gx-proxy");
            proxy.setInnerText(dragNode.getText() == null ? "" : dragNode.getText());
            Document.get().getBody().appendChild(proxy);
        }
        proxy.getStyle().setProperty("left", (n.getClientX() + Document.get().getScrollLeft() + 12) + "px");
        proxy.getStyle().setProperty("top", (n.getClientY() + Document.get().getScrollTop() + 12) + "px");
        setDropRow(null);
        TreePanel targetTree = treeAt(n);
        TreeNode target = targetTree == null ? null : targetTree.root.find(Element.as(n.getEventTarget()));
        if (target != null && targetTree.enableDrop && !isUnderDragNode(target))
            setDropRow(target.row);
    }

    private void onDragEnd(NativeEvent n) {
        dragging.removeHandler();
        dragging = null;
        setDropRow(null);
        TreeNode node = dragNode;
        dragNode = null;
        if (proxy == null)
            return;
        proxy.removeFromParent();
        proxy = null;
        TreePanel targetTree = treeAt(n);
        if (targetTree != null)
            targetTree.drop(node, targetTree.root.find(Element.as(n.getEventTarget())), n.getClientY());
    }

    private void setDropRow(Element row) {
        if (dropRow != null)
            dropRow.removeClassName("gx-drop");
        dropRow = row;
        if (row != null)
            row.addClassName("gx-drop");
    }

    private boolean isUnderDragNode(TreeNode node) {
        for (Node n = node; n != null; n = n.getParentNode())
            if (n == dragNode)
                return true;
        return false;
    }

    private static TreePanel treeAt(NativeEvent n) {
        if (!Element.is(n.getEventTarget()))
            return null;
        Element target = Element.as(n.getEventTarget());
        for (TreePanel panel : shown)
            if (panel.root != null && panel.tree.getElement().isOrHasChild(target))
                return panel;
        return null;
    }

    /** Drops the node on the target: into it if over its middle, else above or below it. */
    private void drop(TreeNode node, TreeNode target, int clientY) {
        if (!enableDrop || target == null)
            return;
        for (Node n = target; n != null; n = n.getParentNode())
            if (n == node)
                return;
        String point = "append";
        int height = target.row.getOffsetHeight();
        int y = clientY + Document.get().getScrollTop() - target.row.getAbsoluteTop();
        if (target.getParentNode() != null && height > 0 && (y < height / 4 || y > height * 3 / 4))
            point = y < height / 4 ? "above" : "below";
        TreeNode parent = point.equals("append") ? target : (TreeNode) target.getParentNode();
        if (!parent.allowDrop)
            return;
        DropNodeCallback callback = new DropNodeCallback(node);
        // Each listener gets a new, empty DragData and DragDrop made for this call, not the drag's
        // own data and source that GWT-Ext passes from the drop event.
        for (TreePanelListenerAdapter listener : new ArrayList<TreePanelListenerAdapter>(listeners))
            if (!listener.doBeforeNodeDrop(this, target, new DragData(), point, new DragDrop(), node, callback))
                return;
        TreeNode dropped = callback.getDropNode();
        if (point.equals("append")) {
            target.appendChild(dropped);
            target.setExpanded(true);
        } else
            parent.insertBefore(dropped, point.equals("above") ? target : target.getNextSibling());
    }
}
