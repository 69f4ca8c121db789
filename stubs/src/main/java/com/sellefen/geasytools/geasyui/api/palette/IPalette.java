// Stand-in for geasyui's palette: the widget offering the drag proxies of a diagram.
package com.sellefen.geasytools.geasyui.api.palette;

import com.google.gwt.user.client.ui.IsWidget;

public interface IPalette extends IsWidget {
}
