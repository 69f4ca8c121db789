// Stand-in for GWT-Ext's DropNodeCallback: lets a drop listener put another node in place of the
// dragged one (the dragged node then stays where it was).
package com.gwtext.client.widgets.tree;

public class DropNodeCallback {
    private TreeNode dropNode;

    DropNodeCallback(TreeNode dropNode) {
        this.dropNode = dropNode;
    }

    public void setDropNode(TreeNode dropNode) {
        this.dropNode = dropNode;
    }

    TreeNode getDropNode() {
        return dropNode;
    }
}
