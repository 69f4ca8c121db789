// Stand-in for GWT-Ext's DragData: the data of a drag, handed to the tree's drop listeners.
package com.gwtext.client.dd;

public class DragData {
}
