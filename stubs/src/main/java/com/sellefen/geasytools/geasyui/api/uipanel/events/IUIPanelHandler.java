// Stand-in for geasyui's UI panel handler: elements added, removed, selected, unselected, and requests
// to resize the drawing.
package com.sellefen.geasytools.geasyui.api.uipanel.events;

import com.google.gwt.event.shared.EventHandler;

public interface IUIPanelHandler extends EventHandler {

	void onNewUIElement(INewUIElementEvent newElementEvent);

	void onRemoveUIElement(IRemoveUIElementEvent removeElementEvent);

	void onSelectUIElement(ISelectedElementsEvent selectedElementsEvent);

	void onUnSelectUIElement(IUnselectedElementsEvent unselectedElementsEvent);

	void onResizeRequest(IResizeRequestEvent event);
}
