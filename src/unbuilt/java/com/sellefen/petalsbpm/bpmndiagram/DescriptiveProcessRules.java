/*
 * Builds the set of conformity rules that a diagram editor checks against a process diagram, and
 * hands that set out through getRules. Each rule answers isConform for a diagram view by scanning
 * its UI elements, casting each one to IDiagramElementView and testing the model element behind
 * it. Four rules look for start and end events, one checks that the view has any elements at all,
 * and one forbids mixing an expanded pool with flow nodes placed directly on the process panel. No
 * rule can fix a problem itself, so resolveNonConformity does nothing in every rule. Rules at
 * level ERROR and WARNING can both fail for the same diagram.
 */
package com.sellefen.petalsbpm.bpmndiagram;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramViewConformityRule;
import com.sellefen.geasytools.diagrameditor.api.validation.IRuleLevel;
import com.sellefen.geasytools.diagrameditor.impl.validation.AbstractDiagramViewConformityRule;
import com.sellefen.geasytools.diagrameditor.impl.validation.RuleLevel;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.petalsbpm.bpmndiagram.collaboration.CollapsedPool;
import com.sellefen.petalsbpm.bpmndiagram.collaboration.Pool;
import com.sellefen.petalsbpm.bpmndiagram.common.connector.ConnectorElement;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.EndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.StartEventBean;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNShape;

import java.util.HashSet;

/**
 * 
 * the Rule set for descriptive Processes
 *
 */
public class DescriptiveProcessRules {

	/**
	 * Built once in the constructor; holds the six rule instances, which HashSet iterates in no
	 * guaranteed order.
	 */
	private HashSet<IDiagramViewConformityRule> rules = new HashSet<IDiagramViewConformityRule>();
	
	/**
	 * The process panel is passed as the diagram view only to the two rules built on
	 * AbstractDiagramViewConformityRule; the other four get their view only when isConform is
	 * called.
	 */
	public DescriptiveProcessRules(ProcessPanel processPanel) {
		rules.add(new ProcessCannotBeEmpty(processPanel));
		rules.add(new ProcessWithEndEventMustHaveAStartEvent());
		rules.add(new ProcessWithStartEventMustHaveAEndEvent());
		rules.add(new ProcessShouldEndWithEndEvent());
		rules.add(new ProcessShouldStartWithStartEvent());
		rules.add(new HavingExpandedProcessExcludeHavingFlowNodesOnProcessPanel(processPanel));
	}

	/**
	 * Returns the live set, not a copy, so a caller that adds or removes rules changes the set
	 * held here.
	 */
	public HashSet<IDiagramViewConformityRule> getRules() {
		return rules;
	}

	/**
	 * Checks that a process contains at least one element.
	 *
	 */
	public class ProcessCannotBeEmpty extends AbstractDiagramViewConformityRule {

		public ProcessCannotBeEmpty(IDiagramView diagramView) {
			super(diagramView);
		}

		/**
		 * Reads the view passed in, not the one given to the constructor, and fails only when its
		 * element map has size zero.
		 */
		@Override
		public boolean isConform(IDiagramView diagramView) {			
			if (diagramView.getUIElements().size()==0)
			{
				return false;
			}
			else{
				return true;
			}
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
	 * Each isConform call stores its argument in diagramView, so getNonConformDiagramView returns
	 * the last view checked and null before the first check.
	 */
	public class ProcessWithStartEventMustHaveAEndEvent implements IDiagramViewConformityRule{

		private IDiagramView diagramView;
		
		public IDiagramView getNonConformDiagramView() {
			return diagramView;
		}

		@Override
		public boolean isConform(IDiagramView diagramView) {
			this.diagramView = diagramView;
			boolean hasStartEvent = false;
			
			// An empty view passes here, which leaves the empty case to ProcessCannotBeEmpty
			// alone.
			if (diagramView.getUIElements().size()==0)
			{
				return true;
			}
			
			// The first pass only decides whether any start event exists; the cast assumes every
			// UI element is an IDiagramElementView and throws otherwise.
			for ( IUIElement el : diagramView.getUIElements().values() )
			{
				IDiagramElementView elView = (IDiagramElementView) el;
				if ( elView.getDiagramElement().getModelElement() instanceof StartEventBean)
				{
					hasStartEvent = true;
					break;
				}
			}
			// Example: a start event and a task with no end event fails here, while a view holding
			// only tasks passes because no start event triggers the check.
			if (hasStartEvent)
			{
				for ( IUIElement el : diagramView.getUIElements().values() )
				{
					IDiagramElementView elView = (IDiagramElementView) el;
					if ( elView.getDiagramElement().getModelElement() instanceof EndEventBean)
					{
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
			// Returns null because this rule has no resolution to describe, as
			// canResolveNonConformity reports.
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
	 * Mirror of the start-event rule with the roles swapped: an end event requires at least one
	 * start event, and an empty view or a view without end events passes.
	 */
	public class ProcessWithEndEventMustHaveAStartEvent implements IDiagramViewConformityRule{

		private IDiagramView diagramView;
		
		public IDiagramView getNonConformDiagramView() {
			return diagramView;
		}

		@Override
		public boolean isConform(IDiagramView diagramView) {
			this.diagramView = diagramView;
			boolean hasEndEvent = false;
			
			if (diagramView.getUIElements().size()==0)
			{
				return true;
			}
			
			for ( IUIElement el : diagramView.getUIElements().values() )
			{
				IDiagramElementView elView = (IDiagramElementView) el;
				if ( elView.getDiagramElement().getModelElement() instanceof EndEventBean)
				{
					hasEndEvent = true;
					break;
				}
			}
			// Example: one end event and one task fails here; adding a start event makes the
			// second pass return true.
			if (hasEndEvent)
			{
				for ( IUIElement el : diagramView.getUIElements().values() )
				{
					IDiagramElementView elView = (IDiagramElementView) el;
					if ( elView.getDiagramElement().getModelElement() instanceof StartEventBean)
					{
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
	
	public class ProcessShouldEndWithEndEvent implements IDiagramViewConformityRule{

		private IDiagramView diagramView;
		
		public IDiagramView getNonConformDiagramView() {
			return diagramView;
		}

		@Override
		public boolean isConform(IDiagramView diagramView) {
			this.diagramView = diagramView;
			
			// No empty-view guard here, so an empty process fails this warning as well as the
			// ProcessCannotBeEmpty error.
			for ( IUIElement el : diagramView.getUIElements().values() )
			{
				IDiagramElementView elView = (IDiagramElementView) el;
				if ( elView.getDiagramElement().getModelElement() instanceof EndEventBean)
				{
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

		@Override
		public IRuleLevel getRuleLevel() {			
			// WARNING rather than ERROR, so a missing end event is reported as advice, while the
			// paired rule above raises the error only when a start event exists.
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
	
	public class ProcessShouldStartWithStartEvent implements IDiagramViewConformityRule{

		private IDiagramView diagramView;
		
		public IDiagramView getNonConformDiagramView() {
			return diagramView;
		}

		@Override
		public boolean isConform(IDiagramView diagramView) {
			this.diagramView = diagramView;
			
			// Passes as soon as any start event is found; an empty view or one without start
			// events fails.
			for ( IUIElement el : diagramView.getUIElements().values() )
			{
				IDiagramElementView elView = (IDiagramElementView) el;
				if ( elView.getDiagramElement().getModelElement() instanceof StartEventBean)
				{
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
			// Warning-level counterpart of ProcessWithEndEventMustHaveAStartEvent.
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
	
	/**
	 * Unlike the event rules, this one is built with the process panel as its view through the
	 * abstract base class.
	 */
	private class HavingExpandedProcessExcludeHavingFlowNodesOnProcessPanel extends AbstractDiagramViewConformityRule {

		public HavingExpandedProcessExcludeHavingFlowNodesOnProcessPanel(
				IDiagramView diagramView) {
			super(diagramView);
		}
		
		/**
		 * Scans every UI element, not only direct children, and counts a pool only if its diagram
		 * element is a BPMN shape whose model is a participant and whose isExpanded is true;
		 * collapsed pools never count.
		 */
		private boolean hasExpandedPool(IDiagramView diagramView)
		{
			for (IUIElement el : diagramView.getUIElements().values()){
				IDiagramElementView view = (IDiagramElementView) el;
				if (view.getDiagramElement() instanceof IBPMNShape)
				{
					IBPMNShape shape = (IBPMNShape) view.getDiagramElement();
					if (shape.getModelElement() instanceof IParticipantBean){
						if ( shape.isExpanded() )
						return true;
					}
				}
			}
			return false;
		}
		
		// any direct child of the process panel that is neither a pool nor a connector counts as a flow node
		private boolean hasFlowNodesOnProcessPanel(IDiagramView diagramView)
		{
			// Only direct children are scanned, and the container check means an element inside a
			// pool is never counted as lying on the panel.
			for (IUIElement el : diagramView.getChildrenUIElements().values()){
				IDiagramElementView view = (IDiagramElementView) el;
				if ( !(view instanceof Pool) && !(view instanceof CollapsedPool) && !(view instanceof ConnectorElement))
				{
					if (view.getContainer() instanceof ProcessPanel)
					{
						return true;
					}
				}
			}
			return false;
		}		

		@Override
		public boolean isConform(IDiagramView diagramView) {
			boolean hasExpandedPool = hasExpandedPool(diagramView);
			boolean hasFlowNodesOnProcessPanel = hasFlowNodesOnProcessPanel(diagramView);
			// Example: an expanded pool plus a task placed directly on the panel fails; moving the
			// task into the pool, or collapsing the pool, makes the check pass.
			if (hasExpandedPool && hasFlowNodesOnProcessPanel)
			{
				return false;
			}
			else{
				return true;
			}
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

		/**
		 * Does nothing, matching canResolveNonConformity returning false.
		 */
		@Override
		public void resolveNonConformity() {
			
		}
		
	}
	
}
