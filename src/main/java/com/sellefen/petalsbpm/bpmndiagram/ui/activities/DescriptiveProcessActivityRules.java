/*
 * Bundles two error-level conformity rules for an activity. The first requires at least one
 * incoming or outgoing connector. The second requires that, whenever a conditional outgoing
 * sequence flow exists, the activity has a default sequence flow other than that conditional one.
 * Both rules are built in the constructor for the given activity and exposed as a mutable set.
 * Neither rule can fix itself: resolveNonConformity does nothing and canResolveNonConformity
 * returns false, so the resolve descriptions only guide the user.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.activities;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.api.validation.IRuleLevel;
import com.sellefen.geasytools.diagrameditor.impl.validation.AbstractDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.impl.validation.RuleLevel;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectable;
import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.ActivityEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.SequenceFlow;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.SequenceFlowType;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;

import java.util.HashSet;

public class DescriptiveProcessActivityRules {

	
	/**
	 * HashSet gives no iteration order, so the two rules may be returned in either order.
	 */
	private HashSet<IDiagramElementViewConformityRule> rules = new HashSet<IDiagramElementViewConformityRule>();
	
	/**
	 * The activity goes to each rule's parent constructor; isConform still receives the view to
	 * check as its own argument.
	 */
	public DescriptiveProcessActivityRules(Activity activity) {
		rules.add(new ActivityMustHaveAtLeast1IncommingSeqFlowOr1OutgoingSeqFlow(activity));
		rules.add(new ActivityHavingAnOutgoingSequenceFlowWithAConditionMustHaveADefaulSequenceFlow(activity));
	}
	
	public HashSet<IDiagramElementViewConformityRule> getRules() {
		return rules;
	}
	
	public class ActivityMustHaveAtLeast1IncommingSeqFlowOr1OutgoingSeqFlow extends AbstractDiagramElementViewConformityRule {
		
		public ActivityMustHaveAtLeast1IncommingSeqFlowOr1OutgoingSeqFlow(
				IDiagramElementView diagramElementView) {
			super(diagramElementView);

		}

		/* (non-Javadoc)
		 * @see com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule#getRuleName()
		 */
		@Override
		public String getRuleName() {
			return "No incomming or outgoing Sequence Flow";
		}

		/* (non-Javadoc)
		 * @see com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule#getRuleDescription()
		 */
		@Override
		public String getRuleDescription() {
			return "Actual Activity doesn't have any incomming or outgoing Sequence Flow";
		}

		/* (non-Javadoc)
		 * @see com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule#isConform(com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView)
		 */
		@Override
		public boolean isConform(IDiagramElementView diagramElementView) {
			
			// The view is cast to IConnectable, so this rule only works on connectable views;
			// anything else throws ClassCastException.
			IConnectable connectable = (IConnectable) diagramElementView;
			// Fails only when both lists are empty. Any connector counts, not just sequence flows,
			// so an activity with one incoming connector and no outgoing ones conforms.
			if (connectable.getIncommingConnectors().size() == 0 && connectable.getOutgoingConnectors().size() == 0) {
				return false;
			}
			return true;
		}

		/* (non-Javadoc)
		 * @see com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule#getRuleLevel()
		 */
		@Override
		public IRuleLevel getRuleLevel() {
			return RuleLevel.ERROR;
		}

		/* (non-Javadoc)
		 * @see com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule#resolveNonConformity()
		 */
		@Override
		public void resolveNonConformity() {
			
		}

		/* (non-Javadoc)
		 * @see com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule#getResolveConformityDescription()
		 */
		@Override
		public String getResolveConformityDescription() {
			return "Connect actual activity to another flow node through a Sequence Flow";
		}

		/* (non-Javadoc)
		 * @see com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule#canResolveNonConformity()
		 */
		@Override
		public boolean canResolveNonConformity() {
			return false;
		}
	}
	
	private class ActivityHavingAnOutgoingSequenceFlowWithAConditionMustHaveADefaulSequenceFlow extends AbstractDiagramElementViewConformityRule {
		
		public ActivityHavingAnOutgoingSequenceFlowWithAConditionMustHaveADefaulSequenceFlow(IDiagramElementView diagramElementView) {
			super(diagramElementView);

		}

		/* (non-Javadoc)
		 * @see com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule#getRuleName()
		 */
		@Override
		public String getRuleName() {
			return "No default outgoing sequence flow detected";
		}

		/* (non-Javadoc)
		 * @see com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule#getRuleDescription()
		 */
		@Override
		public String getRuleDescription() {
			return "An activity with a conditional outgoing sequence flow must have a default outgoing sequence flow";
		}

		/* (non-Javadoc)
		 * @see com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule#isConform(com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView)
		 */
		@Override
		public boolean isConform(IDiagramElementView diagramElementView) {
			
			IConnectable connectable = (IConnectable) diagramElementView;
			
			// Stays null unless a conditional sequence flow turns up among the outgoing
			// connectors.
			ISequenceFlowBean conditionalSequenceFlow = null;
			
			// Connectors that are not sequence flows are skipped, and the break keeps only the
			// first conditional flow found.
			for (IConnector c : connectable.getOutgoingConnectors()) {
				if (c instanceof SequenceFlow) {
					SequenceFlow seqFlow = (SequenceFlow) c;
					if (seqFlow.getType() == SequenceFlowType.CONDITIONAL) {
						// The flow's model bean is what gets compared with the default sequence
						// flow held by the editor model.
						conditionalSequenceFlow =  (ISequenceFlowBean) seqFlow.getDiagramElement().getModelElement();
						break;
					}
				}
			}
			
			if (conditionalSequenceFlow != null) {
				// The editor model must be an ActivityEditorModel, because that is where the
				// default sequence flow is recorded.
				ActivityEditorModel model = (ActivityEditorModel) diagramElementView.getEditorModel();
				// The beans are compared by reference. Example: outgoing flows A (conditional) and
				// B with default B conforms; default A, or no default at all, fails.
				if (model.getDefaultSequenceFlow() == null || model.getDefaultSequenceFlow() == conditionalSequenceFlow) {
					return false;
				}
			}

			// With no conditional outgoing flow the rule holds whatever the default is.
			return true;
		}

		/* (non-Javadoc)
		 * @see com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule#getRuleLevel()
		 */
		@Override
		public IRuleLevel getRuleLevel() {
			return RuleLevel.ERROR;
		}

		/* (non-Javadoc)
		 * @see com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule#resolveNonConformity()
		 */
		@Override
		public void resolveNonConformity() {
			
		}

		/* (non-Javadoc)
		 * @see com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule#getResolveConformityDescription()
		 */
		@Override
		public String getResolveConformityDescription() {
			return "Add a default sequence flow";
		}

		/* (non-Javadoc)
		 * @see com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule#canResolveNonConformity()
		 */
		@Override
		public boolean canResolveNonConformity() {
			return false;
		}
	}
}
