/*
 * Collects the conformity rules that apply to a connector in an executable process. The
 * constructor picks rules by the connector's type, and getRules hands out the same set each time.
 * Only message flows get a rule here: they must name the message they carry.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.connectors;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.api.validation.IRuleLevel;
import com.sellefen.geasytools.diagrameditor.impl.validation.AbstractDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.impl.validation.RuleLevel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.connector.MessageFlowEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.connector.ConnectorElement;

import java.util.HashSet;

/**
 * Rules of the connectors of an executable process.
 */
public class ExecutableProcessConnectorRules {

	/**
	 * Filled once in the constructor; for a connector of any type other than MessageFlow it stays
	 * empty.
	 */
	private HashSet<IDiagramElementViewConformityRule> rules = new HashSet<IDiagramElementViewConformityRule>();

	public ExecutableProcessConnectorRules(ConnectorElement connector) {
		// The test is on the view class, so a message flow gets the rule whatever its editor model
		// holds at that time.
		if (connector instanceof MessageFlow) {
			rules.add(new MessageFlowMustCarryAMessage(connector));
		}
	}

	public HashSet<IDiagramElementViewConformityRule> getRules() {
		return rules;
	}

	/**
	 * An executed message flow says which message it carries.
	 */
	public class MessageFlowMustCarryAMessage extends AbstractDiagramElementViewConformityRule {

		public MessageFlowMustCarryAMessage(IDiagramElementView diagramElementView) {
			super(diagramElementView);
		}

		/**
		 * Checked on each validation against the current editor model. The model must be a
		 * MessageFlowEditorModel, or the cast throws ClassCastException.
		 */
		public boolean isConform(IDiagramElementView diagramElementView) {
			return ((MessageFlowEditorModel) diagramElementView.getEditorModel()).getMessage() != null;
		}

		public String getRuleName() {
			return "Message Flow must carry a Message";
		}

		public String getRuleDescription() {
			return "In an executable process a Message Flow must say which Message it carries";
		}

		public IRuleLevel getRuleLevel() {
			return RuleLevel.ERROR;
		}

		/**
		 * The rule cannot fix itself, so resolveNonConformity does nothing; the user follows the
		 * description text instead.
		 */
		public boolean canResolveNonConformity() {
			return false;
		}

		public void resolveNonConformity() {
		}

		public String getResolveConformityDescription() {
			return "Choose the Message of the Message Flow";
		}
	}
}
