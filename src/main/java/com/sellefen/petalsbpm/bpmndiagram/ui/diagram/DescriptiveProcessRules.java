/*
 * Builds the validation rules that a descriptive process diagram is checked against: four
 * error-level rules and two warning-level rules. Each rule is an inner class that answers
 * isConform for a given diagram view. getRules rebuilds a fresh set of rule instances on every
 * call, and passes the process panel to the two rules that extend
 * AbstractDiagramViewConformityRule. The rules that implement IDiagramViewConformityRule directly
 * remember the last view passed to isConform and report it as the non-conform view. No rule can
 * resolve a non-conformity itself, so every resolveNonConformity is left empty.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.diagram;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramViewConformityRule;
import com.sellefen.geasytools.diagrameditor.api.validation.IRuleLevel;
import com.sellefen.geasytools.diagrameditor.impl.validation.AbstractDiagramViewConformityRule;
import com.sellefen.geasytools.diagrameditor.impl.validation.RuleLevel;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.petalsbpm.bpmndiagram.ui.collaboration.CollapsedPool;
import com.sellefen.petalsbpm.bpmndiagram.ui.collaboration.Pool;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.connector.ConnectorElement;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.EndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.StartEventBean;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNShape;

import java.util.HashSet;

public class DescriptiveProcessRules {

	/**
	 * Every caller of getRules gets this same set object, and each call clears and refills it, so
	 * a reference returned earlier changes as well.
	 */
	protected HashSet<IDiagramViewConformityRule> rules = new HashSet<IDiagramViewConformityRule>();
	/**
	 * Passed as the diagram view to ProcessCannotBeEmpty and to the rule that forbids mixing an
	 * expanded pool with flow nodes on the panel.
	 */
	protected ProcessPanel processPanel;

	public DescriptiveProcessRules(ProcessPanel processPanel) {
		this.processPanel = processPanel;
	}

	/**
	 * Returns rules that a descriptive process should respect in case of real
	 * process validation.
	 */
	public HashSet<IDiagramViewConformityRule> getRules() {
		// Clearing first drops the instances from the previous call. Every rule is newly
		// constructed, so state such as the remembered non-conform view starts out null.
		rules.clear();
		rules.add(new ProcessCannotBeEmpty(processPanel));
		rules.add(new ProcessWithEndEventMustHaveAStartEvent());
		rules.add(new ProcessWithStartEventMustHaveAEndEvent());
		rules.add(new ProcessShouldEndWithEndEvent());
		rules.add(new ProcessShouldStartWithStartEvent());
		rules.add(new HavingExpandedProcessExcludeHavingFlowNodesOnProcessPanel(
				processPanel));
		return rules;

	}

	/**
	 * Generated Rule : Having an expanded pool excludes having flow nodes on
	 * the process panel
	 */
	public class HavingExpandedProcessExcludeHavingFlowNodesOnProcessPanel
			extends AbstractDiagramViewConformityRule {

		/**
		 * The view given here goes to the abstract base; isConform works on whatever view it is
		 * called with.
		 */
		public HavingExpandedProcessExcludeHavingFlowNodesOnProcessPanel(
				IDiagramView diagramView) {
			super(diagramView);
		}

		/**
		 * Scans every UI element of the view, not just the direct children, and stops at the first
		 * shape whose model is a participant and which is expanded, so collapsed pools do not
		 * count. Every element is cast to IDiagramElementView, so the view must hold only such
		 * elements.
		 */
		private boolean hasExpandedPool(IDiagramView diagramView) {
			for (IUIElement el : diagramView.getUIElements().values()) {
				IDiagramElementView view = (IDiagramElementView) el;
				if (view.getDiagramElement() instanceof IBPMNShape) {
					IBPMNShape shape = (IBPMNShape) view.getDiagramElement();
					if (shape.getModelElement() instanceof IParticipantBean
							&& shape.isExpanded()) {
						return true;
					}
				}
			}
			return false;
		}

		/**
		 * Looks only at direct children. Any child that is not a pool, a collapsed pool or a
		 * connector, and whose container is a ProcessPanel, counts as a flow node on the panel.
		 */
		private boolean hasFlowNodesOnProcessPanel(IDiagramView diagramView) {
			for (IUIElement el : diagramView.getChildrenUIElements().values()) {
				IDiagramElementView view = (IDiagramElementView) el;
				if (!(view instanceof Pool) && !(view instanceof CollapsedPool)
						&& !(view instanceof ConnectorElement)
						&& view.getContainer() instanceof ProcessPanel) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Fails only when both checks hold. For example, an expanded pool plus a task placed on
		 * the panel gives false, while an expanded pool alone or panel nodes alone give true.
		 */
		@Override
		public boolean isConform(IDiagramView diagramView) {
			boolean hasExpandedPool = hasExpandedPool(diagramView);
			boolean hasFlowNodesOnProcessPanel = hasFlowNodesOnProcessPanel(diagramView);
			if (hasExpandedPool && hasFlowNodesOnProcessPanel) {
				return false;
			}
			return true;
		}

		@Override
		public boolean canResolveNonConformity() {
			return false;
		}

		@Override
		public String getResolveConformityDescription() {
			return "Put all flow nodes either in a Pool or directly on the Process Panel";
		}

		@Override
		public String getRuleDescription() {
			return "You can design a process in a Pool or directly on the Process Panel, but you cannot do both";
		}

		@Override
		public IRuleLevel getRuleLevel() {
			return RuleLevel.ERROR;
		}

		@Override
		public String getRuleName() {
			return "Having an expanded Pool excludes having flow nodes on Process Panel";
		}

		@Override
		public void resolveNonConformity() {
			// can never be called since canResolveNonConformity is false.
		}

	}

	/**
	 * Generated Rule : The process cannot be empty
	 */
	public class ProcessCannotBeEmpty extends AbstractDiagramViewConformityRule {

		public ProcessCannotBeEmpty(IDiagramView diagramView) {
			super(diagramView);
		}

		/**
		 * Conform as soon as getUIElements holds at least one element of any kind.
		 */
		@Override
		public boolean isConform(IDiagramView diagramView) {
			if (diagramView.getUIElements().size() == 0) {
				return false;
			}
			return true;
		}

		@Override
		public boolean canResolveNonConformity() {
			return false;
		}

		@Override
		public String getResolveConformityDescription() {
			return "Add some elements to design a Process";
		}

		@Override
		public String getRuleDescription() {
			return "Actual Process doesn't contain any elements";
		}

		@Override
		public IRuleLevel getRuleLevel() {
			return RuleLevel.ERROR;
		}

		@Override
		public String getRuleName() {
			return "Process cannot be empty";
		}

		@Override
		public void resolveNonConformity() {
		}

	}

	/**
	 * Generated Rule : A process with a end event must have a start event
	 */
	public class ProcessWithEndEventMustHaveAStartEvent implements
			IDiagramViewConformityRule {

		/**
		 * The last view checked: it stays null until isConform runs, and is kept even when that
		 * check passes.
		 */
		private IDiagramView diagramView;

		@Override
		public IDiagramView getNonConformDiagramView() {
			return diagramView;
		}

		/**
		 * An empty view is conform, so among these error rules only ProcessCannotBeEmpty reports
		 * an empty diagram. Otherwise a first pass looks for any end event, and only if one is
		 * found does a second pass look for a start event. An end event alone gives false; a start
		 * event alone, or both, gives true.
		 */
		@Override
		public boolean isConform(IDiagramView diagramView) {
			this.diagramView = diagramView;

			boolean hasEndEvent = false;
			if (diagramView.getUIElements().size() == 0) {
				return true;
			}

			for (IUIElement el : diagramView.getUIElements().values()) {
				IDiagramElementView elView = (IDiagramElementView) el;
				// The diagram element and the model element of every element are dereferenced, so
				// each view must carry both.
				if (elView.getDiagramElement().getModelElement() instanceof EndEventBean) {
					hasEndEvent = true;
					break;
				}
			}
			if (hasEndEvent) {// must also have a start event
				for (IUIElement el : diagramView.getUIElements().values()) {
					IDiagramElementView elView = (IDiagramElementView) el;
					if (elView.getDiagramElement().getModelElement() instanceof StartEventBean) {
						return true;
					}
				}
				return false;
			}

			return true;
		}

		@Override
		public boolean canResolveNonConformity() {
			return false;
		}

		/**
		 * This rule gives no resolution text, so callers get null here.
		 */
		@Override
		public String getResolveConformityDescription() {
			return null;
		}

		@Override
		public String getRuleDescription() {
			return "A process having an end event must at least have a start event";
		}

		@Override
		public IRuleLevel getRuleLevel() {
			return RuleLevel.ERROR;
		}

		@Override
		public String getRuleName() {
			return "Process must have a start event";
		}

		@Override
		public void resolveNonConformity() {
		}

	}

	/**
	 * Generated Rule : A process with a start event must have a end event
	 */
	public class ProcessWithStartEventMustHaveAEndEvent implements
			IDiagramViewConformityRule {

		private IDiagramView diagramView;

		@Override
		public IDiagramView getNonConformDiagramView() {
			return diagramView;
		}

		/**
		 * Mirrors the end-event rule with the roles swapped: a start event alone gives false, an
		 * end event alone or both gives true, and an empty view is conform.
		 */
		@Override
		public boolean isConform(IDiagramView diagramView) {
			this.diagramView = diagramView;

			boolean hasStartEvent = false;
			if (diagramView.getUIElements().size() == 0) {
				return true;
			}

			for (IUIElement el : diagramView.getUIElements().values()) {
				IDiagramElementView elView = (IDiagramElementView) el;
				if (elView.getDiagramElement().getModelElement() instanceof StartEventBean) {
					hasStartEvent = true;
					break;
				}
			}
			if (hasStartEvent) {// must also have an end event
				for (IUIElement el : diagramView.getUIElements().values()) {
					IDiagramElementView elView = (IDiagramElementView) el;
					if (elView.getDiagramElement().getModelElement() instanceof EndEventBean) {
						return true;
					}
				}
				return false;
			}

			return true;
		}

		@Override
		public boolean canResolveNonConformity() {
			return false;
		}

		@Override
		public String getResolveConformityDescription() {
			return null;
		}

		@Override
		public String getRuleDescription() {
			return "A process having a start event must at least have an end event";
		}

		@Override
		public IRuleLevel getRuleLevel() {
			return RuleLevel.ERROR;
		}

		@Override
		public String getRuleName() {
			return "Process must have a end event";
		}

		@Override
		public void resolveNonConformity() {
		}

	}

	/**
	 * Generated Rule : A process should end with a end event
	 */
	public class ProcessShouldEndWithEndEvent implements
			IDiagramViewConformityRule {

		/**
		 * The last view passed to isConform; it is null before the first check.
		 */
		private IDiagramView diagramView;

		@Override
		public IDiagramView getNonConformDiagramView() {
			return diagramView;
		}

		/**
		 * Unlike the paired error rule, an empty view is not conform here, because the loop finds
		 * nothing and falls through to false. A single end event anywhere in the view is enough to
		 * pass.
		 */
		@Override
		public boolean isConform(IDiagramView diagramView) {
			this.diagramView = diagramView;

			for (IUIElement el : diagramView.getUIElements().values()) {
				IDiagramElementView elView = (IDiagramElementView) el;
				if (elView.getDiagramElement().getModelElement() instanceof EndEventBean) {
					return true;
				}
			}
			return false;
		}

		@Override
		public boolean canResolveNonConformity() {
			return false;
		}

		@Override
		public String getResolveConformityDescription() {
			return null;
		}

		@Override
		public String getRuleDescription() {
			return "It is highly recommended to end the process with an end event";
		}

		/**
		 * At warning level, a missing end event is reported with a lower severity than the error
		 * rules.
		 */
		@Override
		public IRuleLevel getRuleLevel() {
			return RuleLevel.WARNING;
		}

		@Override
		public String getRuleName() {
			return "Process should have an end event";
		}

		@Override
		public void resolveNonConformity() {
		}

	}

	/**
	 * Generated Rule : A process should have at least one start event
	 */
	public class ProcessShouldStartWithStartEvent implements
			IDiagramViewConformityRule {

		private IDiagramView diagramView;

		@Override
		public IDiagramView getNonConformDiagramView() {
			return diagramView;
		}

		/**
		 * Conform as soon as any element's model is a start event. An empty view, or one holding
		 * only other elements, gives false.
		 */
		@Override
		public boolean isConform(IDiagramView diagramView) {
			this.diagramView = diagramView;

			for (IUIElement el : diagramView.getUIElements().values()) {
				IDiagramElementView elView = (IDiagramElementView) el;
				if (elView.getDiagramElement().getModelElement() instanceof StartEventBean) {
					return true;
				}
			}
			return false;
		}

		@Override
		public boolean canResolveNonConformity() {
			return false;
		}

		@Override
		public String getResolveConformityDescription() {
			return null;
		}

		@Override
		public String getRuleDescription() {
			return "It is highly recommended to start the process with a start event";
		}

		@Override
		public IRuleLevel getRuleLevel() {
			return RuleLevel.WARNING;
		}

		@Override
		public String getRuleName() {
			return "Process must have a start event";
		}

		@Override
		public void resolveNonConformity() {
		}

	}

}
