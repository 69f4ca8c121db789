/*
 * Supplies what every gateway view shares: a 40 by 40 diamond, a centred name label under it, drop
 * acceptance limited to sequence flows and associations, and a structural conformity rule. The
 * constructor wires the contextual menus and registers the view as its own drop handler. init
 * creates the label. The diamond is built lazily on the first getMainShape call. Subclasses such
 * as ParallelGateway add their marker and editor model.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.gateways;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.api.validation.IRuleLevel;
import com.sellefen.geasytools.diagrameditor.impl.validation.AbstractDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.impl.validation.RuleLevel;
import com.sellefen.geasytools.geasysvg.core.impl.Path;
import com.sellefen.geasytools.geasysvg.core.impl.SVGElement;
import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasDragProxyContextualMenu;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.impl.contextualmenu.DragProxyContextualMenu;
import com.sellefen.petalsbpm.bpmndiagram.BPMNElementsPath;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.ConnectableFlowElement;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.ContextualMenuHandler;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.connector.ConnectionMode;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.Association;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.SequenceFlow;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;

import java.util.HashSet;

/**
 * Base of the gateway views: a diamond of 40x40, its marker drawn by the subclass, its name below.
 */
public abstract class Gateway extends ConnectableFlowElement implements IHasDragProxyContextualMenu {

	private Path diamond;

	public Gateway(ProcessPanel definitionPanel, String id) {
		super(definitionPanel, id, ConnectionMode.ALL);
		new DragProxyContextualMenu(this);
		addContextualMenuHandler(new ContextualMenuHandler(this));
		// The view handles its own drops; getAcceptedTypes below lists the dragged types it takes.
		addDropHandler(this);
	}

	@Override
	protected void init() {
		super.init();
		// x 20 is half of the 40-unit width and, with text-anchor middle, centres the text on the
		// diamond; y 54 puts the baseline below its 40-unit height.
		label = getDefinitionPanel().getCanvas().createText(20, 54, "");
		label.getElement().setAttribute("text-anchor", "middle");
		label.getElement().setAttribute("font-size", "11");
		getGroup().appendChild(label);
	}

	@Override
	public SVGElement getMainShape() {
		// Created on the first call, then the same Path is returned every time; it is placed at
		// the origin, 0, 0.
		if (diamond == null) {
			diamond = getDefinitionPanel().getCanvas().createPath(BPMNElementsPath.GATEWAY, 0, 0);
			diamond.setFillColour("white");
			diamond.setStokeColour("#8B5E3C");
		}
		return diamond;
	}

	@Override
	public float getWidth() {
		return 40;
	}

	@Override
	public float getHeight() {
		return 40;
	}

	@Override
	public HashSet<Class<? extends IDraggableElement>> getAcceptedTypes() {
		// A new set is built on each call, so a caller may change it without affecting later
		// results.
		HashSet<Class<? extends IDraggableElement>> result = new HashSet<Class<? extends IDraggableElement>>();
		result.add(SequenceFlow.class);
		result.add(Association.class);
		return result;
	}

	@Override
	public HashSet<IDiagramElementViewConformityRule> getConformityRules() {
		// Each call builds a new set holding a new rule instance bound to this gateway.
		HashSet<IDiagramElementViewConformityRule> rules = new HashSet<IDiagramElementViewConformityRule>();
		rules.add(new GatewayMustHaveIncomingAndOutgoingSequenceFlows(this));
		return rules;
	}

	/**
	 * Counts only SequenceFlow connectors, so associations attached to the gateway never count
	 * toward the split-or-join rule; an empty set gives 0.
	 */
	private static int count(HashSet<IConnector> connectors) {
		int result = 0;
		for (IConnector connector : connectors) {
			if (connector instanceof SequenceFlow) {
				result++;
			}
		}
		return result;
	}

	/**
	 * A gateway splits or joins flows: it has an incoming and an outgoing sequence flow, and more
	 * than one of either.
	 */
	public class GatewayMustHaveIncomingAndOutgoingSequenceFlows extends AbstractDiagramElementViewConformityRule {

		public GatewayMustHaveIncomingAndOutgoingSequenceFlows(IDiagramElementView diagramElementView) {
			super(diagramElementView);
		}

		public boolean isConform(IDiagramElementView diagramElementView) {
			Gateway gateway = (Gateway) diagramElementView;
			int in = count(gateway.getIncommingConnectors());
			int out = count(gateway.getOutgoingConnectors());
			// Examples: 1 in and 2 out sums to 3 and is conform, as a split; 2 in and 1 out is a
			// join and also conform; 1 in and 1 out sums to 2 and fails, as does 0 in with 3 out.
			return in >= 1 && out >= 1 && in + out >= 3;
		}

		public String getRuleName() {
			return "Gateway must split or join Sequence Flows";
		}

		public String getRuleDescription() {
			return "A Gateway needs at least one incoming and one outgoing Sequence Flow, and several of either";
		}

		public IRuleLevel getRuleLevel() {
			return RuleLevel.ERROR;
		}

		public boolean canResolveNonConformity() {
			return false;
		}

		public void resolveNonConformity() {
		}

		public String getResolveConformityDescription() {
			return "Connect the Gateway to the flows it splits or joins";
		}
	}
}
