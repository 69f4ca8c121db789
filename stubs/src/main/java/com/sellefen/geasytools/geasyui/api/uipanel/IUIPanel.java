// Stand-in for geasyui's UI panel: the drawing surface that holds every UI element by id, takes drops,
// selects and removes elements.
package com.sellefen.geasytools.geasyui.api.uipanel;

import com.google.gwt.event.dom.client.HasClickHandlers;
import com.google.gwt.user.client.ui.IsWidget;
import com.sellefen.geasytools.geasyui.api.core.IContainer;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.droppable.IDroppableElement;
import com.sellefen.geasytools.geasyui.api.uipanel.events.IUIPanelHandler;

import java.util.LinkedHashMap;

public interface IUIPanel extends IContainer, IDroppableElement, HasClickHandlers, IsWidget {

	/**
	 * Every element of the panel, those inside other containers too.
	 */
	LinkedHashMap<String, IUIElement> getUIElements();

	IUIElement getUIElementById(String id);

	void removeUIElement(IUIElement uiElement);

	void removeAllElements();

	void removeSelectedElements();

	void addUIPanelHandler(IUIPanelHandler handler);

	IUIPanelResizeConfiguration getResizeConfiguration();
}
