// Stand-in for the gwtextwidgets panel: a GWT-Ext panel (the NFR Performance field lays its field sets out in one).
package com.sellefen.geasytools.gwtextwidgets.panel;

public class Panel extends com.gwtext.client.widgets.Panel {
}
