/*
 * Base of the BPMN shapes that connectors join. It keeps lazily made sets of incoming and outgoing
 * connectors, and refresh redraws each of them so lines follow the shape. It also builds the
 * shape's contextual menu of small drag proxies and registers one handler for all of their drag
 * events. When a sequence flow, association or data association item from another shape's menu is
 * dropped on this shape, it makes that connector and joins the other shape to this one.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.common;

import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElement;
import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasMenuDragProxy;
import com.sellefen.geasytools.geasyui.api.contextualmenu.events.IDragProxyContextualMenuHandler;
import com.sellefen.geasytools.geasyui.api.core.Direction;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropAcceptedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropRefusedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOutEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOverEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.DraggableProxy;
import com.sellefen.geasytools.geasyui.impl.draggable.events.ProxyAcceptedAfterDropEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.events.ProxyAcceptedBeforeDropEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.events.ProxyDragMoveEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.events.ProxyDragStartEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.events.ProxyDragStopEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.events.ProxyRefusedAfterDropEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.events.ProxyRefusedBeforeDropEvent;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.activities.TaskMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.artifact.TextAnnotationMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.connectors.SequenceFlowMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.events.EndNoneMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.events.IntermediateCatchingMessageMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.events.IntermediateThrowingMessageMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.gateways.ExclusiveGatewayMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.connector.ConnectionMode;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.Association;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.DataAssociation;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.SequenceFlow;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;

/**
 * A BPMN shape that connectors join: it holds its incoming and outgoing connectors and redraws
 * them when it is redrawn.
 */
public abstract class ConnectableFlowElement extends CoreBPMNElement implements IConnectableElement {

	/**
	 * Made on first use by getIncommingConnectors; code outside this class fills and empties it
	 * through that getter.
	 */
	private HashSet<IConnector> incomingConnectors;
	/**
	 * Made on first use by getOutgoingConnectors, like the incoming set.
	 */
	private HashSet<IConnector> outgoingConnectors;
	/**
	 * Fixed at construction; subclasses pass it, for example ConnectionMode.ALL for a data object.
	 */
	private ConnectionMode connectionMode;

	public ConnectableFlowElement(ProcessPanel definitionPanel, String id, ConnectionMode connectionMode) {
		super(definitionPanel, id);
		this.connectionMode = connectionMode;
	}

	public ConnectionMode getConnectionMode() {
		return connectionMode;
	}

	/**
	 * The getter never returns null: the first call creates the empty set, and later calls return
	 * that same set, so changes made through it are kept.
	 */
	public HashSet<IConnector> getIncommingConnectors() {
		if (incomingConnectors == null) {
			incomingConnectors = new HashSet<IConnector>();
		}
		return incomingConnectors;
	}

	/**
	 * Same lazy rule as the incoming set: the set is made once, and the same instance is returned
	 * each time.
	 */
	public HashSet<IConnector> getOutgoingConnectors() {
		if (outgoingConnectors == null) {
			outgoingConnectors = new HashSet<IConnector>();
		}
		return outgoingConnectors;
	}

	/**
	 * The same handler is told of the seven drag events of the contextual menu's items.
	 */
	public void addContextualMenuHandler(IDragProxyContextualMenuHandler handler) {
		handlerManager.addHandler(ProxyDragStartEvent.TYPE, handler);
		handlerManager.addHandler(ProxyDragMoveEvent.TYPE, handler);
		handlerManager.addHandler(ProxyDragStopEvent.TYPE, handler);
		handlerManager.addHandler(ProxyAcceptedBeforeDropEvent.TYPE, handler);
		handlerManager.addHandler(ProxyRefusedBeforeDropEvent.TYPE, handler);
		handlerManager.addHandler(ProxyAcceptedAfterDropEvent.TYPE, handler);
		handlerManager.addHandler(ProxyRefusedAfterDropEvent.TYPE, handler);
	}

	/**
	 * No direction is given here; subclasses may return one.
	 */
	public Direction getMenuDirection() {
		return null;
	}

	/**
	 * The contextual menu of a flow node: the next task, gateway, intermediate or end event, a
	 * sequence flow and a text annotation.
	 */
	public LinkedHashSet<IHasMenuDragProxy> getDragProxies() {
		// A LinkedHashSet keeps insertion order, so the menu shows its items in the order they are
		// added here: task, gateway, the two intermediate message events, end event, sequence
		// flow, text annotation.
		LinkedHashSet<IHasMenuDragProxy> result = new LinkedHashSet<IHasMenuDragProxy>();
		result.add(small(new TaskMenuDragProxy(getUIPanel())));
		result.add(small(new ExclusiveGatewayMenuDragProxy(getUIPanel())));
		result.add(small(new IntermediateThrowingMessageMenuDragProxy(getUIPanel())));
		result.add(small(new IntermediateCatchingMessageMenuDragProxy(getUIPanel())));
		result.add(small(new EndNoneMenuDragProxy(getUIPanel())));
		result.add(small(new SequenceFlowMenuDragProxy(getUIPanel())));
		result.add(small(new TextAnnotationMenuDragProxy(getUIPanel())));
		return result;
	}

	/**
	 * Hides the label and uses the small icon so the items fit in a compact menu. The cast assumes
	 * every proxy passed in also implements IHasMenuDragProxy, as all seven used above must.
	 */
	private static IHasMenuDragProxy small(AbstractBPMNDragProxy proxy) {
		proxy.setLabelVisible(false);
		proxy.setSmallIcon(true);
		return (IHasMenuDragProxy) proxy;
	}

	@Override
	public void refresh() {
		// Iterates over a copy that holds both sets. A change to either set during a connector's
		// refresh then cannot break the loop. A connector found in both sets, such as a self-loop,
		// is refreshed twice.
		ArrayList<IConnector> connectors = new ArrayList<IConnector>(getIncommingConnectors());
		connectors.addAll(getOutgoingConnectors());
		for (IConnector connector : connectors) {
			connector.refresh();
		}
	}

	/**
	 * None by default.
	 */
	public HashSet<IDiagramElementViewConformityRule> getConformityRules() {
		// A new empty set on each call, so a caller that adds rules to it changes nothing for
		// later calls; subclasses override this to supply rules.
		return new HashSet<IDiagramElementViewConformityRule>();
	}

	/**
	 * A sequence flow, association or data association item of another element's contextual menu
	 * dropped here joins that element to this one.
	 */
	public void onDropAccepted(IDropAcceptedEvent event) {
		// Only drops made through a DraggableProxy can carry a menu item; every other drop is
		// ignored.
		if (!(event.getDraggableElement() instanceof DraggableProxy)) {
			return;
		}
		IHasDragProxy proxy = ((DraggableProxy) event.getDraggableElement()).getHasDraggableElementProxy();
		Class<? extends IUIElement> type = proxy.getIUIElementType();
		// Four checks must all pass: the proxy is a menu item; its menu's subject can be
		// connected; the subject is not this shape, so no connector joins a shape to itself; and
		// the item type is one of the three connector classes. For example, dragging the sequence
		// flow item from task A's menu onto task B joins A to B.
		if (proxy instanceof IHasMenuDragProxy && ((IHasMenuDragProxy) proxy).getContextualMenuSubject() instanceof IConnectableElement
				&& ((IHasMenuDragProxy) proxy).getContextualMenuSubject() != this
				&& (type == SequenceFlow.class || type == Association.class || type == DataAssociation.class)) {
			// The panel's factory builds an instance of the dragged type. It is added to the panel
			// before connect is called, so the connector is on the canvas when it is joined.
			IUIElement connector = getUIPanel().getElementFactory().getElement(type);
			getUIPanel().addUIElement(connector);
			((IConnector) connector).connect((IConnectableElement) ((IHasMenuDragProxy) proxy).getContextualMenuSubject(), this);
		}
	}

	/**
	 * A refused drop, a pointer leaving the shape, or a pointer passing over it triggers nothing
	 * here.
	 */
	public void onDropRefused(IDropRefusedEvent event) {
	}

	public void onOut(IOutEvent event) {
	}

	public void onOver(IOverEvent event) {
	}
}
