// Stand-in for geasyui's UI panel events: an element added or removed, a selection, an unselection or
// a resize request, told to the panel's handlers.
package com.sellefen.geasytools.geasyui.impl.uipanel.events;

import com.google.gwt.event.shared.GwtEvent;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.selectable.ISelectable;
import com.sellefen.geasytools.geasyui.api.uipanel.events.INewUIElementEvent;
import com.sellefen.geasytools.geasyui.api.uipanel.events.IRemoveUIElementEvent;
import com.sellefen.geasytools.geasyui.api.uipanel.events.IResizeRequestEvent;
import com.sellefen.geasytools.geasyui.api.uipanel.events.ISelectedElementsEvent;
import com.sellefen.geasytools.geasyui.api.uipanel.events.IUIPanelHandler;
import com.sellefen.geasytools.geasyui.api.uipanel.events.IUnselectedElementsEvent;

import java.util.LinkedHashMap;

public class UIPanelEvent extends GwtEvent<IUIPanelHandler> implements INewUIElementEvent, IRemoveUIElementEvent,
		ISelectedElementsEvent, IUnselectedElementsEvent, IResizeRequestEvent {

	public enum Kind {
		NEW, REMOVE, SELECT, UNSELECT, RESIZE
	}

	public static final Type<IUIPanelHandler> TYPE = new Type<IUIPanelHandler>();

	private final Kind kind;
	private IUIElement uiElement;
	private LinkedHashMap<String, ISelectable> elements;
	private int increaseWidth, increaseHeight, decreaseWidth, decreaseHeight;

	public UIPanelEvent(Kind kind, IUIElement uiElement) {
		this.kind = kind;
		this.uiElement = uiElement;
	}

	public UIPanelEvent(Kind kind, LinkedHashMap<String, ISelectable> elements) {
		this.kind = kind;
		this.elements = elements;
	}

	public UIPanelEvent(int increaseWidth, int increaseHeight, int decreaseWidth, int decreaseHeight) {
		this.kind = Kind.RESIZE;
		this.increaseWidth = increaseWidth;
		this.increaseHeight = increaseHeight;
		this.decreaseWidth = decreaseWidth;
		this.decreaseHeight = decreaseHeight;
	}

	public IUIElement getUIElement() {
		return uiElement;
	}

	public LinkedHashMap<String, ISelectable> getSelectedElements() {
		return elements;
	}

	public LinkedHashMap<String, ISelectable> getUnselectedElements() {
		return elements;
	}

	public int getIncreaseWidthSize() {
		return increaseWidth;
	}

	public int getIncreaseHeightSize() {
		return increaseHeight;
	}

	public int getDecreaseWidthSize() {
		return decreaseWidth;
	}

	public int getDecreaseHeightSize() {
		return decreaseHeight;
	}

	@Override
	public Type<IUIPanelHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(IUIPanelHandler handler) {
		switch (kind) {
		case NEW: handler.onNewUIElement(this); break;
		case REMOVE: handler.onRemoveUIElement(this); break;
		case SELECT: handler.onSelectUIElement(this); break;
		case UNSELECT: handler.onUnSelectUIElement(this); break;
		default: handler.onResizeRequest(this);
		}
	}
}
