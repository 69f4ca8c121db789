// Stand-in for geasyui's connector point: one point of a connector's chain, drawn by the widget its
// subclass gives; dragged with the mouse, it takes the connector's line along, and an end dropped on
// an element that accepts the connector connects it there.
package com.sellefen.geasytools.geasyui.impl.connectable;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.MouseDownEvent;
import com.google.gwt.event.dom.client.MouseDownHandler;
import com.google.gwt.event.dom.client.MouseMoveEvent;
import com.google.gwt.event.dom.client.MouseMoveHandler;
import com.google.gwt.event.dom.client.MouseOutEvent;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.dom.client.MouseUpEvent;
import com.google.gwt.event.dom.client.MouseUpHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.Composite;
import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectorPoint;
import com.sellefen.geasytools.geasyui.api.core.IContainer;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.draggable.events.IAcceptedAfterDropEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IAcceptedBeforeDropEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IDragMoveEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IDragStartEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IDragStopEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IRefusedAfterDropEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IRefusedBeforeDropEvent;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.geasytools.geasyui.impl.draggable.DragController;
import com.sellefen.geasytools.geasyui.impl.draggable.DragHandler;
import com.sellefen.geasytools.geasyui.impl.draggable.events.DragEvent;

import java.util.HashSet;

public abstract class ConnectorPoint extends Composite implements IConnectorPoint, IDraggableElement, DragHandler {

	private final IConnector connector;
	private IConnectorPoint previousPoint;
	private IConnectorPoint nextPoint;

	public ConnectorPoint(IConnector connector) {
		this.connector = connector;
		DragController.makeDraggable(this, this);
		addHandler(this, DragEvent.TYPE);
		addHandler(new DragHandler() {
			public void onStart(IDragStartEvent event) {
			}

			public void onMove(IDragMoveEvent event) {
			}

			public void onStop(IDragStopEvent event) {
			}

			public void onAcceptedBeforeDrop(IAcceptedBeforeDropEvent event) {
			}

			public void onRefusedBeforeDrop(IRefusedBeforeDropEvent event) {
			}

			public void onAcceptedAfterDrop(IAcceptedAfterDropEvent event) {
				released();
			}

			public void onRefusedAfterDrop(IRefusedAfterDropEvent event) {
				released();
			}
		}, DragEvent.TYPE);
	}

	private void released() {
		if (connector instanceof Connector) {
			((Connector) connector).setDraggedPoint(null);
		}
		connector.refresh();
	}

	public IConnector getConnector() {
		return connector;
	}

	public IUIPanel getUIPanel() {
		return connector.getUIPanel();
	}

	/**
	 * The UI panel, whose drawing the point is placed in.
	 */
	public IContainer getContainer() {
		return getUIPanel();
	}

	public IConnectorPoint getPreviousPoint() {
		return previousPoint;
	}

	void setPreviousPoint(IConnectorPoint previousPoint) {
		this.previousPoint = previousPoint;
	}

	public IConnectorPoint getNextPoint() {
		return nextPoint;
	}

	void setNextPoint(IConnectorPoint nextPoint) {
		this.nextPoint = nextPoint;
	}

	/**
	 * Offered to drop targets as its connector.
	 */
	@SuppressWarnings("unchecked")
	public HashSet<Class<? extends IUIElement>> getDraggedTypes() {
		HashSet<Class<? extends IUIElement>> types = new HashSet<Class<? extends IUIElement>>();
		types.add((Class<? extends IUIElement>) (Class<?>) connector.getClass());
		return types;
	}

	/**
	 * While dragged, the point is not put back on its element when the connector is refreshed.
	 */
	public void onStart(IDragStartEvent event) {
		if (connector instanceof Connector) {
			((Connector) connector).setDraggedPoint(this);
		}
	}

	public void onMove(IDragMoveEvent event) {
		connector.refresh();
	}

	public void onStop(IDragStopEvent event) {
	}

	public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
		return addDomHandler(handler, MouseOverEvent.getType());
	}

	public HandlerRegistration addMouseMoveHandler(MouseMoveHandler handler) {
		return addDomHandler(handler, MouseMoveEvent.getType());
	}

	public HandlerRegistration addMouseOutHandler(MouseOutHandler handler) {
		return addDomHandler(handler, MouseOutEvent.getType());
	}

	public HandlerRegistration addMouseDownHandler(MouseDownHandler handler) {
		return addDomHandler(handler, MouseDownEvent.getType());
	}

	public HandlerRegistration addMouseUpHandler(MouseUpHandler handler) {
		return addDomHandler(handler, MouseUpEvent.getType());
	}

	public HandlerRegistration addClickHandler(ClickHandler handler) {
		return addDomHandler(handler, ClickEvent.getType());
	}

	@Override
	public void removeFromParent() {
		super.removeFromParent();
		if (isAttached()) {
			onDetach();
		}
	}
}
