// Stand-in for geasyui's contextual menu subject: an element that shows, while the mouse is over it, a
// menu of drag proxies (e.g. the next task, a sequence flow) to drag from it.
package com.sellefen.geasytools.geasyui.api.contextualmenu;

import com.google.gwt.event.dom.client.HasMouseOverHandlers;
import com.sellefen.geasytools.geasyui.api.contextualmenu.events.IDragProxyContextualMenuHandler;
import com.sellefen.geasytools.geasyui.api.core.Direction;

import java.util.LinkedHashSet;

public interface IHasDragProxyContextualMenu extends HasMouseOverHandlers {

	LinkedHashSet<IHasMenuDragProxy> getDragProxies();

	/**
	 * Told of the drags of the menu's proxies (the Proxy...Event types).
	 */
	void addContextualMenuHandler(IDragProxyContextualMenuHandler handler);

	/**
	 * The side the menu opens on; null for the default (NE: right of the element, at its top).
	 */
	Direction getMenuDirection();

	float getWidth();

	float getHeight();

	int getAbsoluteLeft();

	int getAbsoluteTop();
}
