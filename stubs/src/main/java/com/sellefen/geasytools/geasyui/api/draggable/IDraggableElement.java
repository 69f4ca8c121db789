// Stand-in for geasyui's draggable element: moved with the mouse inside its container, offered to the
// drop targets under the mouse as the types it stands for.
package com.sellefen.geasytools.geasyui.api.draggable;

import com.google.gwt.event.shared.HasHandlers;
import com.sellefen.geasytools.geasyui.api.core.IContainer;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;

import java.util.HashSet;

public interface IDraggableElement extends HasHandlers {

	/**
	 * The types a drop target must accept to take this element.
	 */
	HashSet<Class<? extends IUIElement>> getDraggedTypes();

	/**
	 * The container the element moves in; null for one that moves over the page.
	 */
	IContainer getContainer();

	int getAbsoluteLeft();

	int getAbsoluteTop();

	void setRelativeX(float x);

	void setRelativeY(float y);
}
