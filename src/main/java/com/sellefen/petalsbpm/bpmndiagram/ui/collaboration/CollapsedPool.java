/*
 * Draws a collapsed pool as a white horizontal 600 by 60 rectangle with a centred name, and acts
 * as a connection end that keeps its own sets of incoming and outgoing connectors. Only
 * MessageFlow is listed as an accepted drop type. On refresh it refreshes every connector in both
 * sets. The constructor marks its BPMN shape horizontal and attaches the default connectable
 * handlers. Its editor model is a ParticipantEditorModel, the same class Pool uses.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.collaboration;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.geasysvg.core.impl.Rectangle;
import com.sellefen.geasytools.geasysvg.core.impl.SVGElement;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElement;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElementDefaulHandlers;
import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropAcceptedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropRefusedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOutEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOverEvent;
import com.sellefen.geasytools.geasyui.impl.connectable.ConnectableElementDefaultHandlers;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane.ParticipantEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.CoreContainer;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.MessageFlow;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNShape;
import com.google.gwt.core.client.GWT;

import java.util.HashSet;

/**
 * A collapsed pool (600x60): a participant shown without its process, which message flows join.
 */
public class CollapsedPool extends CoreContainer implements IConnectableElement {

	private Rectangle rectangle;
	private IEditorModel editorModel;
	private HashSet<IConnector> incomingConnectors;
	private HashSet<IConnector> outgoingConnectors;
	/**
	 * Kept so that getDefaultHandlers returns the handlers attached in the constructor.
	 */
	private ConnectableElementDefaultHandlers defaultHandlers;

	public CollapsedPool(ProcessPanel definitionPanel, String id) {
		super(definitionPanel, id);
		((BPMNShape) getDiagramElement()).setHorizontal(true);
		// The shape has already been marked horizontal, which needs the superclass to have set a
		// BPMNShape diagram element for the cast. The handlers are then built for this element and
		// attached.
		defaultHandlers = new ConnectableElementDefaultHandlers(this);
		defaultHandlers.attachDefaultHandlers();
	}

	@Override
	protected void init() {
		super.init();
		// x 300 is half the 600 width and y 34 lies a little below the middle of the 60 high box,
		// so the middle-anchored name appears centred.
		label = getDefinitionPanel().getCanvas().createText(300, 34, "");
		label.getElement().setAttribute("text-anchor", "middle");
		label.getElement().setAttribute("font-size", "12");
		getGroup().appendChild(label);
	}

	@Override
	public SVGElement getMainShape() {
		if (rectangle == null) {
			rectangle = getDefinitionPanel().getCanvas().createRectangle(0, 0, 600, 60);
			rectangle.setFillColour("white");
			rectangle.setStokeColour("black");
		}
		return rectangle;
	}

	public String getName() {
		return "Collapsed Pool";
	}

	public IEditorModel getEditorModel() {
		if (editorModel == null) {
			editorModel = GWT.create(ParticipantEditorModel.class);
		}
		return editorModel;
	}

	/**
	 * Both connector sets start null and are created on first access, so callers get the same live
	 * set to add to or remove from.
	 */
	public HashSet<IConnector> getIncommingConnectors() {
		if (incomingConnectors == null) {
			incomingConnectors = new HashSet<IConnector>();
		}
		return incomingConnectors;
	}

	public HashSet<IConnector> getOutgoingConnectors() {
		if (outgoingConnectors == null) {
			outgoingConnectors = new HashSet<IConnector>();
		}
		return outgoingConnectors;
	}

	public IConnectableElementDefaulHandlers getDefaultHandlers() {
		return defaultHandlers;
	}

	@Override
	public HashSet<Class<? extends IDraggableElement>> getAcceptedTypes() {
		HashSet<Class<? extends IDraggableElement>> types = new HashSet<Class<? extends IDraggableElement>>();
		types.add(MessageFlow.class);
		return types;
	}

	/**
	 * An empty set built on each call, so no conformity checks apply.
	 */
	public HashSet<IDiagramElementViewConformityRule> getConformityRules() {
		return new HashSet<IDiagramElementViewConformityRule>();
	}

	@Override
	public void refresh() {
		// Refreshes the incoming connectors, then the outgoing ones; with no connectors both loops
		// are empty and nothing happens.
		for (IConnector connector : getIncommingConnectors()) {
			connector.refresh();
		}
		for (IConnector connector : getOutgoingConnectors()) {
			connector.refresh();
		}
	}

	public void onDropAccepted(IDropAcceptedEvent event) {
	}

	public void onDropRefused(IDropRefusedEvent event) {
	}

	public void onOut(IOutEvent event) {
	}

	public void onOver(IOverEvent event) {
	}
}
