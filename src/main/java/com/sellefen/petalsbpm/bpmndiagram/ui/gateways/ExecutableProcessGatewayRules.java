/*
 * Holds the validation rules for an exclusive gateway of an executable process. The constructor
 * fills the set once with a rule bound to that gateway, and getRules hands the set out. The rule
 * reads the gateway's ExclusiveGatewayEditorModel for its default sequence flow and checks each
 * outgoing sequence flow against it.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.gateways;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.api.validation.IRuleLevel;
import com.sellefen.geasytools.diagrameditor.impl.validation.AbstractDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.impl.validation.RuleLevel;
import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.gateway.ExclusiveGatewayEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.SequenceFlow;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.SequenceFlowType;

import java.util.HashSet;

/**
 * Rules of an exclusive gateway of an executable process.
 */
public class ExecutableProcessGatewayRules {

	/**
	 * getRules returns this very set, not a copy, so a caller's changes show in later calls.
	 */
	private HashSet<IDiagramElementViewConformityRule> rules = new HashSet<IDiagramElementViewConformityRule>();

	public ExecutableProcessGatewayRules(ExclusiveGateway gateway) {
		rules.add(new ExclusiveGatewayOutgoingFlowsMustBeConditionalOrDefault(gateway));
	}

	public HashSet<IDiagramElementViewConformityRule> getRules() {
		return rules;
	}

	/**
	 * When the gateway splits, each outgoing sequence flow but the default one has a condition.
	 */
	public class ExclusiveGatewayOutgoingFlowsMustBeConditionalOrDefault extends AbstractDiagramElementViewConformityRule {

		public ExclusiveGatewayOutgoingFlowsMustBeConditionalOrDefault(IDiagramElementView diagramElementView) {
			super(diagramElementView);
		}

		/**
		 * Example: with three outgoing flows, two CONDITIONAL and one plain flow whose model
		 * element is the editor model's default, the gateway is conform; if the default is a
		 * different object, the plain flow fails. The default is matched by reference with !=, not
		 * with equals.
		 */
		public boolean isConform(IDiagramElementView diagramElementView) {
			ExclusiveGateway gateway = (ExclusiveGateway) diagramElementView;
			Object defaultFlow = ((ExclusiveGatewayEditorModel) gateway.getEditorModel()).getDefaultSequenceFlow();
			// Connectors of any kind count here, but the loop below skips those that are not
			// SequenceFlow.
			if (gateway.getOutgoingConnectors().size() < 2) {
				return true;
			}
			for (IConnector connector : gateway.getOutgoingConnectors()) {
				if (connector instanceof SequenceFlow && ((SequenceFlow) connector).getType() != SequenceFlowType.CONDITIONAL
						&& ((SequenceFlow) connector).getDiagramElement().getModelElement() != defaultFlow) {
					return false;
				}
			}
			return true;
		}

		public String getRuleName() {
			return "Exclusive Gateway outgoing Sequence Flows need conditions";
		}

		public String getRuleDescription() {
			return "Each outgoing Sequence Flow of a splitting Exclusive Gateway but the default one must have a condition";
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
			return "Give a condition to the outgoing Sequence Flows, or choose the default one";
		}
	}
}
