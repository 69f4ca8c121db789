// Stand-in for geasyui's drag proxy: a palette or menu item that, dragged, stands for a UI element type.
package com.sellefen.geasytools.geasyui.api.draggable;

import com.google.gwt.user.client.ui.IsWidget;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;

public interface IHasDragProxy extends IsWidget {

	Class<? extends IUIElement> getIUIElementType();
}
