// Stand-in for geasyui's default container behaviour: an element dropped on the container is placed in
// it at the drop position (moved there from its former container, or first made by the element factory
// for a drag proxy); a connector end dropped on the UI panel itself comes loose. When the container is
// dragged, the connectors of what it contains follow.
package com.sellefen.geasytools.geasyui.impl.core;

import com.google.gwt.event.shared.HasHandlers;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectable;
import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectorEnd;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectorStart;
import com.sellefen.geasytools.geasyui.api.core.IContainer;
import com.sellefen.geasytools.geasyui.api.core.IContainerDefaultHandler;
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
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropAcceptedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropRefusedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOutEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOverEvent;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.geasytools.geasyui.impl.connectable.ConnectorPoint;
import com.sellefen.geasytools.geasyui.impl.core.events.PositionChangeEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.DragHandler;
import com.sellefen.geasytools.geasyui.impl.draggable.DraggableProxy;
import com.sellefen.geasytools.geasyui.impl.droppable.DropEvent;
import com.sellefen.geasytools.geasyui.impl.droppable.DropHandler;
import com.sellefen.geasytools.geasyui.impl.droppable.DroppableDraggable;

public class ContainerDefaultHandler implements IContainerDefaultHandler, DropHandler, DragHandler {

	private final IContainer container;
	private final IUIPanel uiPanel;

	public ContainerDefaultHandler(IContainer container, IUIPanel uiPanel) {
		this.container = container;
		this.uiPanel = uiPanel;
	}

	public void attachDefaultHandlers() {
		if (container instanceof IDroppableElement) {
			((IDroppableElement) container).addDropHandler(this);
		}
		if (container instanceof DroppableDraggable) {
			((DroppableDraggable) container).addDragHandler(this);
		}
	}

	public void onDropAccepted(IDropAcceptedEvent event) {
		IDraggableElement dragged = event.getDraggableElement();
		if (dragged instanceof DraggableProxy) {
			IUIElement element = container.getElementFactory().getElement(
					((DraggableProxy) dragged).getHasDraggableElementProxy().getIUIElementType());
			if (element != null) {
				place(element, event.getX(), event.getY());
				((DropEvent) event).setUIElement(element);
			}
		} else if (dragged instanceof IUIElement) {
			IUIElement element = (IUIElement) dragged;
			if (element.getContainer() != container && element.getContainer() != null) {
				element.getContainer().removeChildElement(element);
				element.setContainer(null);
			}
			place(element, event.getX(), event.getY());
		} else if (dragged instanceof ConnectorPoint && container == uiPanel) {
			ConnectorPoint point = (ConnectorPoint) dragged;
			IConnector connector = point.getConnector();
			if (point instanceof IConnectorStart) {
				connector.connect(null, connector.getTarget());
			} else if (point instanceof IConnectorEnd) {
				connector.connect(connector.getSource(), null);
			}
		}
	}

	private void place(IUIElement element, float x, float y) {
		element.setRelativeX(x);
		element.setRelativeY(y);
		if (element.getContainer() != container) {
			container.addUIElement(element);
		}
		if (container != uiPanel && !uiPanel.getUIElements().containsValue(element)) {
			uiPanel.addUIElement(element);
		}
		if (element instanceof HasHandlers) {
			((HasHandlers) element).fireEvent(new PositionChangeEvent(element));
		}
		if (uiPanel instanceof UIPanel) {
			((UIPanel) uiPanel).requestResize(element);
		}
	}

	public void onDropRefused(IDropRefusedEvent event) {
	}

	public void onOut(IOutEvent event) {
	}

	public void onOver(IOverEvent event) {
	}

	public void onStart(IDragStartEvent event) {
	}

	public void onMove(IDragMoveEvent event) {
		refreshConnectors(container);
	}

	public void onStop(IDragStopEvent event) {
	}

	public void onAcceptedBeforeDrop(IAcceptedBeforeDropEvent event) {
	}

	public void onRefusedBeforeDrop(IRefusedBeforeDropEvent event) {
	}

	public void onAcceptedAfterDrop(IAcceptedAfterDropEvent event) {
		refreshConnectors(container);
	}

	public void onRefusedAfterDrop(IRefusedAfterDropEvent event) {
		refreshConnectors(container);
	}

	private static void refreshConnectors(IContainer container) {
		for (IUIElement child : container.getChildrenUIElements().values()) {
			if (child instanceof IConnectable) {
				for (IConnector connector : ((IConnectable) child).getIncommingConnectors()) {
					connector.refresh();
				}
				for (IConnector connector : ((IConnectable) child).getOutgoingConnectors()) {
					connector.refresh();
				}
			}
			if (child instanceof IContainer) {
				refreshConnectors((IContainer) child);
			}
		}
	}
}
