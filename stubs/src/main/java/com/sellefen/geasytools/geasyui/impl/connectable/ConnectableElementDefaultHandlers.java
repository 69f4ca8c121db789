// Stand-in for geasyui's default behaviour of a connectable element: its connectors follow it as it is
// dragged, and a connector's start (or end) dropped on it makes it the connector's source (or target).
package com.sellefen.geasytools.geasyui.impl.connectable;

import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElement;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElementDefaulHandlers;
import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectorEnd;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectorStart;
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
import com.sellefen.geasytools.geasyui.impl.draggable.DragHandler;
import com.sellefen.geasytools.geasyui.impl.droppable.DropHandler;
import com.sellefen.geasytools.geasyui.impl.droppable.DroppableDraggable;

import java.util.ArrayList;

public class ConnectableElementDefaultHandlers implements IConnectableElementDefaulHandlers, DragHandler, DropHandler {

	private final IConnectableElement element;

	public ConnectableElementDefaultHandlers(IConnectableElement element) {
		this.element = element;
	}

	public void attachDefaultHandlers() {
		if (element instanceof DroppableDraggable) {
			((DroppableDraggable) element).addDragHandler(this);
		}
		if (element instanceof IDroppableElement) {
			((IDroppableElement) element).addDropHandler(this);
		}
	}

	private void refreshConnectors() {
		ArrayList<IConnector> connectors = new ArrayList<IConnector>(element.getIncommingConnectors());
		connectors.addAll(element.getOutgoingConnectors());
		for (IConnector connector : connectors) {
			connector.refresh();
		}
	}

	public void onDropAccepted(IDropAcceptedEvent event) {
		if (event.getDraggableElement() instanceof ConnectorPoint) {
			ConnectorPoint point = (ConnectorPoint) event.getDraggableElement();
			IConnector connector = point.getConnector();
			if (point instanceof IConnectorStart) {
				connector.connect(element, connector.getTarget());
			} else if (point instanceof IConnectorEnd) {
				connector.connect(connector.getSource(), element);
			}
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
		refreshConnectors();
	}

	public void onStop(IDragStopEvent event) {
	}

	public void onAcceptedBeforeDrop(IAcceptedBeforeDropEvent event) {
	}

	public void onRefusedBeforeDrop(IRefusedBeforeDropEvent event) {
	}

	public void onAcceptedAfterDrop(IAcceptedAfterDropEvent event) {
		refreshConnectors();
	}

	public void onRefusedAfterDrop(IRefusedAfterDropEvent event) {
		refreshConnectors();
	}
}
