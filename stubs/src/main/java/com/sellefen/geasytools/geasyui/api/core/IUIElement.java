// Stand-in for geasyui's UI element: an element shown on a UI panel, inside a container, with its
// id, position relative to that container and size.
package com.sellefen.geasytools.geasyui.api.core;

import com.sellefen.geasytools.geasyui.api.core.events.IBoundsUpdateHandler;
import com.sellefen.geasytools.geasyui.api.selectable.ISelectable;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;

public interface IUIElement extends ISelectable {

	String getId();

	IUIPanel getUIPanel();

	IContainer getContainer();

	void setContainer(IContainer container);

	float getRelativeX();

	float getRelativeY();

	void setRelativeX(float x);

	void setRelativeY(float y);

	float getWidth();

	float getHeight();

	void setWidth(float width);

	void setHeight(float height);

	int getAbsoluteLeft();

	int getAbsoluteTop();

	/**
	 * Redraws the element from its state.
	 */
	void refresh();

	void addBoundUpdateHandler(IBoundsUpdateHandler handler);

	void removeFromParent();
}
