// Stand-in for geasyui's drag events: one event of a drag, of the given kind, told to the dragged
// element's drag handlers.
package com.sellefen.geasytools.geasyui.impl.draggable.events;

import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.draggable.events.IAcceptedAfterDropEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IAcceptedBeforeDropEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IDragMoveEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IDragStartEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IDragStopEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IRefusedAfterDropEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IRefusedBeforeDropEvent;
import com.sellefen.geasytools.geasyui.api.droppable.IDroppableElement;
import com.sellefen.geasytools.geasyui.impl.draggable.DragHandler;

public class DragEvent<H extends EventHandler> extends GwtEvent<H> implements IDragStartEvent, IDragMoveEvent,
		IDragStopEvent, IAcceptedBeforeDropEvent, IRefusedBeforeDropEvent, IAcceptedAfterDropEvent,
		IRefusedAfterDropEvent {

	public enum Kind {
		START, MOVE, STOP, ACCEPTED_BEFORE_DROP, REFUSED_BEFORE_DROP, ACCEPTED_AFTER_DROP, REFUSED_AFTER_DROP
	}

	public static final Type<DragHandler> TYPE = new Type<DragHandler>();

	private final Kind kind;
	private final IDraggableElement draggableElement;
	private final IDroppableElement dropTarget;
	private final IUIElement uiElement;

	public DragEvent(Kind kind, IDraggableElement draggableElement, IDroppableElement dropTarget, IUIElement uiElement) {
		this.kind = kind;
		this.draggableElement = draggableElement;
		this.dropTarget = dropTarget;
		this.uiElement = uiElement;
	}

	public Kind getKind() {
		return kind;
	}

	public IDraggableElement getDraggableElement() {
		return draggableElement;
	}

	public IDroppableElement getDropTarget() {
		return dropTarget;
	}

	public IUIElement getUIElement() {
		return uiElement;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Type<H> getAssociatedType() {
		return (Type) TYPE;
	}

	@Override
	protected void dispatch(H h) {
		DragHandler handler = (DragHandler) h;
		switch (kind) {
		case START: handler.onStart(this); break;
		case MOVE: handler.onMove(this); break;
		case STOP: handler.onStop(this); break;
		case ACCEPTED_BEFORE_DROP: handler.onAcceptedBeforeDrop(this); break;
		case REFUSED_BEFORE_DROP: handler.onRefusedBeforeDrop(this); break;
		case ACCEPTED_AFTER_DROP: handler.onAcceptedAfterDrop(this); break;
		default: handler.onRefusedAfterDrop(this);
		}
	}
}
