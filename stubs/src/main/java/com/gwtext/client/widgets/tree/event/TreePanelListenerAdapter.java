// Stand-in for GWT-Ext's TreePanelListenerAdapter: hears a node about to be dropped in the tree;
// false refuses the drop. The point is "append" (into the target), "above" or "below" it.
package com.gwtext.client.widgets.tree.event;

import com.gwtext.client.dd.DragData;
import com.gwtext.client.dd.DragDrop;
import com.gwtext.client.widgets.tree.DropNodeCallback;
import com.gwtext.client.widgets.tree.TreeNode;
import com.gwtext.client.widgets.tree.TreePanel;

public class TreePanelListenerAdapter {

    public boolean doBeforeNodeDrop(TreePanel treePanel, TreeNode target, DragData dragData, String point,
            DragDrop source, TreeNode dropNode, DropNodeCallback dropNodeCallback) {
        return true;
    }
}
