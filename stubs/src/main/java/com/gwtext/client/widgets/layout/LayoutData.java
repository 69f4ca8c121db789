// Stand-in for GWT-Ext's LayoutData: what a layout is told about one item.
package com.gwtext.client.widgets.layout;

public class LayoutData {
}
