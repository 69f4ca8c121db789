// Stand-in for geasyui's drop target events: a drop accepted or refused, a dragged element over or out.
// An accepted drop also records the UI element it placed (the one made for a drag proxy).
package com.sellefen.geasytools.geasyui.impl.droppable;

import com.google.gwt.event.shared.GwtEvent;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropAcceptedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropRefusedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOutEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOverEvent;

public class DropEvent extends GwtEvent<DropHandler> implements IDropAcceptedEvent, IDropRefusedEvent, IOverEvent, IOutEvent {

	public enum Kind {
		ACCEPTED, REFUSED, OVER, OUT
	}

	public static final Type<DropHandler> TYPE = new Type<DropHandler>();

	private final Kind kind;
	private final IDraggableElement draggableElement;
	private final float x;
	private final float y;
	private IUIElement uiElement;

	public DropEvent(Kind kind, IDraggableElement draggableElement, float x, float y) {
		this.kind = kind;
		this.draggableElement = draggableElement;
		this.x = x;
		this.y = y;
	}

	public IDraggableElement getDraggableElement() {
		return draggableElement;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public IUIElement getUIElement() {
		return uiElement;
	}

	public void setUIElement(IUIElement uiElement) {
		this.uiElement = uiElement;
	}

	@Override
	public Type<DropHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(DropHandler handler) {
		switch (kind) {
		case ACCEPTED: handler.onDropAccepted(this); break;
		case REFUSED: handler.onDropRefused(this); break;
		case OVER: handler.onOver(this); break;
		default: handler.onOut(this);
		}
	}
}
