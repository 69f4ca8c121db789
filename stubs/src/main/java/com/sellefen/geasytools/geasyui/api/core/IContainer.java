// Stand-in for geasyui's container: holds child UI elements (the UI panel itself, a pool, a lane...).
package com.sellefen.geasytools.geasyui.api.core;

import com.sellefen.geasytools.geasyui.api.core.events.IContainerHandler;

import java.util.LinkedHashMap;

public interface IContainer {

	void addUIElement(IUIElement uiElement);

	LinkedHashMap<String, IUIElement> getChildrenUIElements();

	void addContainerHandler(IContainerHandler handler);

	void removeAllChildren();

	void removeChildElement(IUIElement uiElement);

	IContainerDefaultHandler getContainerDefaultHandler();

	IUIElementFactory getElementFactory();

	int getAbsoluteLeft();

	int getAbsoluteTop();

	int getScrollLeft();

	int getScrollTop();

	int getClientHeight();

	int getClientWidth();
}
