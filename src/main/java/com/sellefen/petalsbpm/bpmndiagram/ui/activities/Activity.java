/*
 * Gives activity views their common shape and behaviour. The constructor attaches the default
 * connection, contextual-menu and drop handlers. init adds a centred text label, and getMainShape
 * creates the rectangle on first use. The activity accepts sequence, message, association and
 * data-association connectors, adds activity states to those of its superclass, and is checked
 * against the descriptive process activity rules.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.activities;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementGraphicState;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.geasysvg.core.impl.Rectangle;
import com.sellefen.geasytools.geasysvg.core.impl.SVGElement;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElementDefaulHandlers;
import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasDragProxyContextualMenu;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.impl.connectable.ConnectableElementDefaultHandlers;
import com.sellefen.geasytools.geasyui.impl.contextualmenu.DragProxyContextualMenu;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.ConnectableFlowElement;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.ContextualMenuHandler;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.connector.ConnectionMode;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.Association;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.DataAssociation;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.MessageFlow;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.SequenceFlow;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;

import java.util.HashSet;

/**
 * Base of the activity views: a rounded box of 100x60 with its name inside.
 */
public abstract class Activity extends ConnectableFlowElement implements IHasDragProxyContextualMenu {

	private Rectangle rectangle;
	/**
	 * Kept so that getDefaultHandlers can hand out the instance attached in the constructor.
	 */
	private ConnectableElementDefaultHandlers defaultHandlers;

	public Activity(ProcessPanel definitionPanel, String id) {
		super(definitionPanel, id, ConnectionMode.ALL);
		defaultHandlers = new ConnectableElementDefaultHandlers(this);
		defaultHandlers.attachDefaultHandlers();
		// The menu is not stored, so whatever it does for this activity happens inside its
		// constructor.
		new DragProxyContextualMenu(this);
		addContextualMenuHandler(new ContextualMenuHandler(this));
		// The activity is its own drop handler, and getAcceptedTypes lists what it takes.
		addDropHandler(this);
	}

	@Override
	protected void init() {
		super.init();
		// x 50 is the middle of the 100-wide box, and the "middle" text-anchor centres the text on
		// it. The y value 34 is the baseline, a little below half of the 60-high box. The text
		// starts empty.
		label = getDefinitionPanel().getCanvas().createText(50, 34, "");
		label.getElement().setAttribute("text-anchor", "middle");
		label.getElement().setAttribute("font-size", "11");
		getGroup().appendChild(label);
	}

	@Override
	public SVGElement getMainShape() {
		// Created on the first call and then reused, so every caller gets the same rectangle.
		if (rectangle == null) {
			rectangle = getDefinitionPanel().getCanvas().createRectangle(0, 0, 100, 60, 8);
			rectangle.setFillColour("#FFFFCC");
			rectangle.setStokeColour("#17479E");
		}
		return rectangle;
	}

	public IConnectableElementDefaulHandlers getDefaultHandlers() {
		return defaultHandlers;
	}

	@Override
	public HashSet<Class<? extends IDraggableElement>> getAcceptedTypes() {
		// A new set is built on each call, so a caller can change it without affecting later
		// results.
		HashSet<Class<? extends IDraggableElement>> result = new HashSet<Class<? extends IDraggableElement>>();
		result.add(SequenceFlow.class);
		result.add(MessageFlow.class);
		result.add(Association.class);
		result.add(DataAssociation.class);
		return result;
	}

	@Override
	public HashSet<IDiagramElementGraphicState> getStates() {
		// The activity states are added to the set the superclass returns.
		HashSet<IDiagramElementGraphicState> states = super.getStates();
		states.addAll(new ActivityStates().getStates());
		return states;
	}

	@Override
	public HashSet<IDiagramElementViewConformityRule> getConformityRules() {
		// Each call builds a new rule set for this activity, and no superclass rules are merged
		// in.
		return new DescriptiveProcessActivityRules(this).getRules();
	}
}
