// Stand-in for geasyui's draggable proxy: the copy of a palette or menu item that follows the mouse
// over the page while it is dragged, standing for the UI element type of the item.
package com.sellefen.geasytools.geasyui.impl.draggable;

import com.google.gwt.dom.client.Style;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HTML;
import com.sellefen.geasytools.geasyui.api.core.IContainer;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;

import java.util.HashSet;

public class DraggableProxy extends Composite implements IDraggableElement {

	private final IHasDragProxy hasDraggableElementProxy;

	public DraggableProxy(IHasDragProxy hasDraggableElementProxy) {
		this.hasDraggableElementProxy = hasDraggableElementProxy;
		initWidget(new HTML(hasDraggableElementProxy.asWidget().getElement().getString()));
		Style style = getElement().getStyle();
		style.setPosition(Style.Position.ABSOLUTE);
		style.setOpacity(0.7);
		style.setZIndex(1000);
		style.setProperty("pointerEvents", "none");
	}

	public IHasDragProxy getHasDraggableElementProxy() {
		return hasDraggableElementProxy;
	}

	public HashSet<Class<? extends IUIElement>> getDraggedTypes() {
		HashSet<Class<? extends IUIElement>> types = new HashSet<Class<? extends IUIElement>>();
		types.add(hasDraggableElementProxy.getIUIElementType());
		return types;
	}

	/**
	 * None: the proxy moves over the page.
	 */
	public IContainer getContainer() {
		return null;
	}

	public void setRelativeX(float x) {
		getElement().getStyle().setLeft(x, Style.Unit.PX);
	}

	public void setRelativeY(float y) {
		getElement().getStyle().setTop(y, Style.Unit.PX);
	}
}
