/*
 * Shared base for event views. The constructor wires a drag-proxy contextual menu, a contextual
 * menu handler and the event itself as drop handler. init adds the label, and the circle is
 * created lazily. The position overrides convert between the circle's centre and its top-left
 * corner in both directions. Conformity rules combine the descriptive event rules with the
 * executable ones when the panel is an executable process.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.events;

import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.geasysvg.core.impl.Circle;
import com.sellefen.geasytools.geasysvg.core.impl.SVGElement;
import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasDragProxyContextualMenu;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.impl.contextualmenu.DragProxyContextualMenu;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.ConnectableFlowElement;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.ContextualMenuHandler;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.connector.ConnectionMode;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.Association;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.DataAssociation;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.SequenceFlow;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;

import java.util.HashSet;

/**
 * Base of the event views: a circle of radius 15 drawn around the origin of its group, its marker
 * drawn by the subclass, its name below it. Its position and box are those of the circle's top
 * left corner.
 */
public abstract class Event extends ConnectableFlowElement implements IHasDragProxyContextualMenu {

	/**
	 * Half of the 30-unit box, and the amount by which every coordinate shift below moves.
	 */
	private static final float RADIUS = 15f;

	private Circle circle;

	public Event(ProcessPanel definitionPanel, String id) {
		super(definitionPanel, id, ConnectionMode.ALL);
		// The menu is built on this element, and no reference to it is kept here.
		new DragProxyContextualMenu(this);
		addContextualMenuHandler(new ContextualMenuHandler(this));
		// Registers the event itself for drop callbacks, which subclasses can override.
		addDropHandler(this);
	}

	@Override
	protected void init() {
		super.init();
		// y = 15 + 14 = 29 places the text 14 units below the circle's bottom edge. x 0 with
		// middle anchoring centres it on the circle.
		label = getDefinitionPanel().getCanvas().createText(0, RADIUS + 14, "");
		label.getElement().setAttribute("text-anchor", "middle");
		label.getElement().setAttribute("font-size", "11");
		getGroup().appendChild(label);
	}

	@Override
	public SVGElement getMainShape() {
		if (circle == null) {
			// The circle is centred at the group origin rather than at its corner, which is why
			// the position methods shift by the radius.
			circle = getDefinitionPanel().getCanvas().createCircle(0, 0, RADIUS);
			circle.setFillColour("white");
		}
		return circle;
	}

	@Override
	public int getAbsoluteLeft() {
		// Reports the box's left edge: a group origin at absolute x 215 gives 200. Casting 15f
		// gives exactly 15.
		return super.getAbsoluteLeft() - (int) RADIUS;
	}

	@Override
	public int getAbsoluteTop() {
		return super.getAbsoluteTop() - (int) RADIUS;
	}

	@Override
	public void setRelativeX(float x) {
		// Callers pass the top-left corner, and the group origin, which is the circle's centre,
		// goes 15 further right. For example, setRelativeX(100) puts the centre at 115, which is
		// consistent with getAbsoluteLeft.
		super.setRelativeX(x + RADIUS);
	}

	@Override
	public void setRelativeY(float y) {
		super.setRelativeY(y + RADIUS);
	}

	/**
	 * Sequence flows, associations and data associations connect to an event.
	 */
	@Override
	public HashSet<Class<? extends IDraggableElement>> getAcceptedTypes() {
		HashSet<Class<? extends IDraggableElement>> result = new HashSet<Class<? extends IDraggableElement>>();
		result.add(SequenceFlow.class);
		result.add(Association.class);
		result.add(DataAssociation.class);
		return result;
	}

	@Override
	public HashSet<IDiagramElementViewConformityRule> getConformityRules() {
		HashSet<IDiagramElementViewConformityRule> rules = new HashSet<IDiagramElementViewConformityRule>();
		rules.addAll(new DescriptiveProcessEventValidationRules(this).getRules());
		// Executable rules are added to the descriptive ones only for an executable process.
		// Otherwise the descriptive rules alone are returned.
		if (getDefinitionPanel().isExecutableProcess()) {
			rules.addAll(new ExecutableProcessEventValidationRules(this).getRules());
		}
		return rules;
	}
}
