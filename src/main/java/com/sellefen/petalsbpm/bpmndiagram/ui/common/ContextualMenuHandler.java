package com.sellefen.petalsbpm.bpmndiagram.ui.common;

import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElement;
import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.geasytools.geasyui.api.contextualmenu.events.IDragProxyContextualMenuHandler;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.events.IAcceptedAfterDropEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IAcceptedBeforeDropEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IDragMoveEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IDragStartEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IDragStopEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IRefusedAfterDropEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IRefusedBeforeDropEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.artifacts.TextAnnotation;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.Association;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.SequenceFlow;

/**
 * Joins the subject of a contextual menu to what a drag of one of its menu items made or was
 * dropped on: a sequence flow to a new or existing flow element, an association to a text
 * annotation (a connector item dropped on an element is joined by that element).
 */
public class ContextualMenuHandler implements IDragProxyContextualMenuHandler {

	/**
	 * The element whose menu item was dragged; every connector this handler makes or connects
	 * starts from it.
	 */
	private final IConnectableElement subject;

	public ContextualMenuHandler(IConnectableElement subject) {
		this.subject = subject;
	}

	public void onAcceptedAfterDrop(IAcceptedAfterDropEvent event) {
		IUIElement made = event.getUIElement();
		if (made instanceof IConnector) {
			// a connector item dropped on the drawing itself: it leaves the subject, loose
			((IConnector) made).connect(subject, null);
			return;
		}
		// Dropping the item back on the subject makes no connector, so a flow never joins an
		// element to itself.
		if (made instanceof IConnectableElement && made != subject) {
			// A text annotation target gets an Association and any other connectable element gets
			// a SequenceFlow.
			Class<? extends IUIElement> type = made instanceof TextAnnotation ? Association.class : SequenceFlow.class;
			IUIElement connector = subject.getUIPanel().getElementFactory().getElement(type);
			// If the factory returns null for the type, the drop adds nothing.
			if (connector != null) {
				// The connector is added to the panel before it is connected to the subject and
				// the dropped element.
				subject.getUIPanel().addUIElement(connector);
				((IConnector) connector).connect(subject, (IConnectableElement) made);
			}
		}
	}

	public void onAcceptedBeforeDrop(IAcceptedBeforeDropEvent event) {
	}

	public void onMove(IDragMoveEvent event) {
	}

	public void onRefusedAfterDrop(IRefusedAfterDropEvent event) {
	}

	public void onRefusedBeforeDrop(IRefusedBeforeDropEvent event) {
	}

	public void onStart(IDragStartEvent event) {
	}

	public void onStop(IDragStopEvent event) {
	}
}
