// Stand-in for geasyui's droppable draggable element: a UI element on a UI panel, drawn by its main
// widget, that the mouse drags and that other elements can be dropped on.
package com.sellefen.geasytools.geasyui.impl.droppable;

import com.google.gwt.event.dom.client.MouseOutEvent;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerManager;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.Widget;
import com.sellefen.geasytools.geasyui.api.core.IContainer;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.droppable.IDroppableElement;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.geasytools.geasyui.impl.draggable.DragController;
import com.sellefen.geasytools.geasyui.impl.draggable.DragHandler;
import com.sellefen.geasytools.geasyui.impl.draggable.events.DragEvent;

import java.util.HashSet;

public abstract class DroppableDraggable extends Composite implements IUIElement, IDraggableElement, IDroppableElement {

	protected HandlerManager handlerManager = new HandlerManager(this);
	private final IUIPanel uiPanel;
	private IContainer container;
	private boolean selected;

	/**
	 * The main widget is asked for here, before the subclass's own fields are set.
	 */
	public DroppableDraggable(IUIPanel uiPanel, String id) {
		this.uiPanel = uiPanel;
		initWidget(getMainWidget());
		getElement().setId(id);
		// drawn outside the widget tree, so attached here to get its mouse events
		onAttach();
		DragController.makeDraggable(this, this);
	}

	public abstract Widget getMainWidget();

	@Override
	protected HandlerManager createHandlerManager() {
		return handlerManager;
	}

	@Override
	public void fireEvent(GwtEvent<?> event) {
		handlerManager.fireEvent(event);
	}

	public IUIPanel getUIPanel() {
		return uiPanel;
	}

	public IContainer getContainer() {
		return container;
	}

	public void setContainer(IContainer container) {
		this.container = container;
	}

	public void addDragHandler(DragHandler handler) {
		handlerManager.addHandler(DragEvent.TYPE, handler);
	}

	public void addDropHandler(DropHandler handler) {
		handlerManager.addHandler(DropEvent.TYPE, handler);
		DragController.registerDropTarget(this);
	}

	public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
		return addDomHandler(handler, MouseOverEvent.getType());
	}

	public HandlerRegistration addMouseOutHandler(MouseOutHandler handler) {
		return addDomHandler(handler, MouseOutEvent.getType());
	}

	/**
	 * None by default.
	 */
	public HashSet<Class<? extends IDraggableElement>> getAcceptedTypes() {
		return new HashSet<Class<? extends IDraggableElement>>();
	}

	public HashSet<Class<? extends IUIElement>> getDraggedTypes() {
		HashSet<Class<? extends IUIElement>> types = new HashSet<Class<? extends IUIElement>>();
		types.add(getClass());
		return types;
	}

	public void select() {
		selected = true;
		getElement().getStyle().setProperty("filter", "drop-shadow(0px 0px 3px #3366ff)");
	}

	public void unselect() {
		selected = false;
		getElement().getStyle().clearProperty("filter");
	}

	public boolean isSelected() {
		return selected;
	}

	@Override
	public void removeFromParent() {
		super.removeFromParent();
		DragController.unregisterDropTarget(this);
		if (isAttached()) {
			onDetach();
		}
	}
}
