/*
 * Builds the set of conformity rules that validate one connector in a descriptive process diagram.
 * The constructor always adds the two rules common to every connector, then adds more rules chosen
 * by the connector's runtime type: sequence flows get a same-process check and a condition check,
 * message flows get a different-process check, and any other connector keeps only the common two.
 * Each rule is a private inner class that reads the connector's source and target views, or its
 * editor model, when isConform is called, so results reflect the connector's state at validation
 * time. Every rule reports at ERROR level and none resolves itself.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.connectors;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.api.validation.IRuleLevel;
import com.sellefen.geasytools.diagrameditor.impl.validation.AbstractDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.impl.validation.RuleLevel;
import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.connector.ConnectorElement;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.connector.SequenceFlowEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.IInteractionNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ActivityBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.ExclusiveGatewayBean;

import java.util.HashSet;

public class DescriptiveProcessConnectorRules 
{
	/**
	 * Holds the rules built for the single connector passed to the constructor; this class fills
	 * it once and does not change it afterwards.
	 */
	private HashSet<IDiagramElementViewConformityRule> rules;
	
	public DescriptiveProcessConnectorRules(ConnectorElement connector)
	{
		rules = new HashSet<IDiagramElementViewConformityRule>();
		
		this.rules.add(new ConnectorMustHaveSourceAndTarget(connector));
		this.rules.add(new ConnectorCannotHaveSameSourceAndTarget(connector));
		
		// The type test uses the connector's runtime class, so a connector that is neither a
		// SequenceFlow nor a MessageFlow keeps only the two common rules.
		if (connector instanceof SequenceFlow)
		{
			this.rules.add(new SequenceFlowSourceAndTargetMustBeAFlowNodeFromSame(connector));
			this.rules.add(new SequenceFlowCanHaveConditionOnlyWhenSourceIsActivityOrExclusiveGateway(connector));
		}
		else if (connector instanceof MessageFlow)
		{
			this.rules.add(new MessageFlowSourceAndTargetMustBeAnInteractionNodeFromDifferentProcess(connector));
		}
	}
	
	/**
	 * Returns the live set, not a copy, so a caller that adds or removes rules changes what every
	 * later caller sees.
	 */
	public HashSet<IDiagramElementViewConformityRule> getRules()
	{
		return this.rules;
	}
	
	/**
	 * Fails when either end of the connector is unattached; the other source/target rules let a
	 * null end pass and leave it to this rule.
	 */
	private class ConnectorMustHaveSourceAndTarget extends AbstractDiagramElementViewConformityRule
	{
		public ConnectorMustHaveSourceAndTarget(IDiagramElementView diagramElementView) {
			super(diagramElementView);
		}
		
		public boolean isConform(IDiagramElementView diagramElementView) {
			IConnector connector = (IConnector)diagramElementView;
			if (connector.getSource() == null || connector.getTarget() == null) return false;
			else return true;
		}

		/**
		 * Returns false here and in every rule of this class, and resolveNonConformity does
		 * nothing, so each violation has to be corrected by the user.
		 */
		public boolean canResolveNonConformity() {
			return false;
		}

		public String getResolveConformityDescription() {
			return "Connect actual connector to a source and a target";
		}

		public String getRuleDescription() {
			return "A connector must have both extremities connected to an element";
		}

		public IRuleLevel getRuleLevel() {
			return RuleLevel.ERROR;
		}

		public String getRuleName() {
			return "Connector source and target required";
		}

		public void resolveNonConformity() {
		}
	}
	
	private class SequenceFlowSourceAndTargetMustBeAFlowNodeFromSame extends AbstractDiagramElementViewConformityRule
	{
		public SequenceFlowSourceAndTargetMustBeAFlowNodeFromSame(IDiagramElementView diagramElementView) {
			super(diagramElementView);
		}
		
		public boolean isConform(IDiagramElementView diagramElementView) {
			IConnector connector = (IConnector)diagramElementView;
			IDiagramElementView source = (IDiagramElementView) connector.getSource();
			IDiagramElementView target = (IDiagramElementView) connector.getTarget();
			// When either end is null the rule passes, so a half-connected flow is reported only
			// by ConnectorMustHaveSourceAndTarget.
			if (source != null && target != null)
			{
				if ((source.getDiagramElement().getModelElement() instanceof IFlowNodeBean == false)
						|| (target.getDiagramElement().getModelElement() instanceof IFlowNodeBean == false)) 
					return false;
				else
				{
					IFlowNodeBean sourceFlowNode = (IFlowNodeBean) source.getDiagramElement().getModelElement();
					IFlowNodeBean targetFlowNode = (IFlowNodeBean) target.getDiagramElement().getModelElement();
					// Processes are compared by reference: two nodes whose getProcess return the
					// same instance pass, while two separate process objects fail even if their
					// contents match.
					if (sourceFlowNode.getProcess() != targetFlowNode.getProcess()) return false;
				}
			}
			return true;
		}

		public boolean canResolveNonConformity() {
			return false;
		}

		public String getResolveConformityDescription() {
			return "Connect the sequence flow to a flow node of the same process / participant / pool";
		}

		public String getRuleDescription() {
			return "A Sequence Flow source and target must be a flow node (Activity/Event/Gateway) that belongs to the same process / participant / pool";
		}

		public IRuleLevel getRuleLevel() {
			return RuleLevel.ERROR;
		}

		public String getRuleName() {
			return "Invalid Sequence Flow source/target";
		}

		public void resolveNonConformity() {
		}
	}
	
	private class MessageFlowSourceAndTargetMustBeAnInteractionNodeFromDifferentProcess extends AbstractDiagramElementViewConformityRule
	{
		public MessageFlowSourceAndTargetMustBeAnInteractionNodeFromDifferentProcess(IDiagramElementView diagramElementView) {
			super(diagramElementView);
		}
		
		public boolean isConform(IDiagramElementView diagramElementView) {
			IConnector connector = (IConnector)diagramElementView;
			IDiagramElementView source = (IDiagramElementView) connector.getSource();
			IDiagramElementView target = (IDiagramElementView) connector.getTarget();
			if (source != null && target != null)
			{
				if ((source.getDiagramElement().getModelElement() instanceof IInteractionNodeBean == false)
						|| (target.getDiagramElement().getModelElement() instanceof IInteractionNodeBean == false)) 
					return false;
				else
				{
					// The process check runs only when both ends are also flow nodes; an
					// interaction node that is not a flow node skips it, and the flow passes once
					// both ends are interaction nodes.
					if (source.getDiagramElement().getModelElement() instanceof IFlowNodeBean
							&& target.getDiagramElement().getModelElement() instanceof IFlowNodeBean)
					{
						IFlowNodeBean sourceFlowNode = (IFlowNodeBean) source.getDiagramElement().getModelElement();
						IFlowNodeBean targetFlowNode = (IFlowNodeBean) target.getDiagramElement().getModelElement();
						// Fails when both nodes report the same process instance, because this
						// rule requires a message flow to cross between processes.
						if (sourceFlowNode.getProcess() == targetFlowNode.getProcess()) return false;
					}
				}
			}
			return true;
		}

		public boolean canResolveNonConformity() {
			return false;
		}

		public String getResolveConformityDescription() {
			return "Connect the Message Flow to an interaction node from two different process / participant / pool";
		}

		public String getRuleDescription() {
			return "A Message Flow source and target must be an interaction node (Activity/Event/Participant) from two different process / participant / pool";
		}

		public IRuleLevel getRuleLevel() {
			return RuleLevel.ERROR;
		}

		public String getRuleName() {
			return "Invalid Message Flow source/target";
		}

		public void resolveNonConformity() {
		}
	}
	
	private class ConnectorCannotHaveSameSourceAndTarget extends AbstractDiagramElementViewConformityRule
	{
		public ConnectorCannotHaveSameSourceAndTarget(IDiagramElementView diagramElementView) {
			super(diagramElementView);
		}
		
		public boolean isConform(IDiagramElementView diagramElementView) {
			IConnector connector = (IConnector)diagramElementView;
			IDiagramElementView source = (IDiagramElementView) connector.getSource();
			IDiagramElementView target = (IDiagramElementView) connector.getTarget();
			// Compares view references; when both ends are null they are equal, so a connector
			// with no ends attached fails this rule as well as ConnectorMustHaveSourceAndTarget.
			if (source == target) return false;
			else return true;
		}

		public boolean canResolveNonConformity() {
			return false;
		}

		public String getResolveConformityDescription() {
			return "Select a different source or target";
		}

		public String getRuleDescription() {
			return "A connector source cannot be its target";
		}

		public IRuleLevel getRuleLevel() {
			return RuleLevel.ERROR;
		}

		public String getRuleName() {
			return "Invalid connector source/target";
		}

		public void resolveNonConformity() {
		}
	}
	
	private class SequenceFlowCanHaveConditionOnlyWhenSourceIsActivityOrExclusiveGateway extends AbstractDiagramElementViewConformityRule
	{
		public SequenceFlowCanHaveConditionOnlyWhenSourceIsActivityOrExclusiveGateway(IDiagramElementView diagramElementView) {
			super(diagramElementView);
		}
		
		public boolean isConform(IDiagramElementView diagramElementView) {
			IConnector connector = (IConnector)diagramElementView;
			IDiagramElementView source = (IDiagramElementView) connector.getSource();
			
			// This cast assumes the view's editor model is a SequenceFlowEditorModel; the rule is
			// added only for SequenceFlow connectors.
			SequenceFlowEditorModel model = (SequenceFlowEditorModel) diagramElementView.getEditorModel();
			// A missing source passes here; ConnectorMustHaveSourceAndTarget reports it.
			if (source != null && model.getConditionnalExpression() != null)
			{
				// A null or empty expression means no condition, so any source is accepted; only a
				// non-empty expression triggers the source type check.
				if (model.getConditionnalExpression().equals("") == false)
				{
					// The instanceof tests also accept subclasses of ActivityBean and
					// ExclusiveGatewayBean; a source of any other model type fails whenever a
					// non-empty condition is set.
					if ((source.getDiagramElement().getModelElement() instanceof ActivityBean == false)
							&& (source.getDiagramElement().getModelElement() instanceof ExclusiveGatewayBean == false)) return false;
					else return true;
				}
				else return true;
			}
			else return true;
		}

		public boolean canResolveNonConformity() {
			return false;
		}

		public String getResolveConformityDescription() {
			return "Remove condition from Sequence Flow";
		}

		public String getRuleDescription() {
			return "A Sequence Flow can only have a condition when its source is an Activity or an Exclusive Gateway";
		}

		public IRuleLevel getRuleLevel() {
			return RuleLevel.ERROR;
		}

		public String getRuleName() {
			return "Condition not supported";
		}

		public void resolveNonConformity() {
		}
	}
}
