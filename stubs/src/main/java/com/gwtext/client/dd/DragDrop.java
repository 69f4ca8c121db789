// Stand-in for GWT-Ext's DragDrop: the source of a drag, handed to the tree's drop listeners.
package com.gwtext.client.dd;

public class DragDrop {
}
