/*
 * Supplies the conformity rules for an executable process, which at present is one rule requiring
 * that the process participant declare interfaces. The rule does not read the view passed to
 * isConform; it reads the stored process panel. When the panel holds an expanded pool the rule
 * passes. Without one, the panel's own editor model has to list at least one interface.
 */
package com.sellefen.petalsbpm.bpmndiagram;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramViewConformityRule;
import com.sellefen.geasytools.diagrameditor.api.validation.IRuleLevel;
import com.sellefen.geasytools.diagrameditor.impl.validation.AbstractDiagramViewConformityRule;
import com.sellefen.geasytools.diagrameditor.impl.validation.RuleLevel;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.petalsbpm.bpmndiagram.editormodels.ProcessEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNShape;

import java.util.HashSet;

public class ExecutableProcessRules {

	private HashSet<IDiagramViewConformityRule> rules;
	/**
	 * Kept because getExpandedPool and the rule's isConform read this panel directly rather than
	 * the view they are given.
	 */
	private ProcessPanel processPanel;
	
	public ExecutableProcessRules(ProcessPanel processPanel) {
		this.processPanel = processPanel;
		rules = new HashSet<IDiagramViewConformityRule>();
		
		rules.add(new ProcessMustHaveInterfaces(processPanel));
	}

	public HashSet<IDiagramViewConformityRule> getRules() {
		return rules;
	}

	/**
	 * Returns the first element whose model is a participant and whose BPMN shape is expanded, or
	 * null when none is found; the model type is tested before the shape cast.
	 */
	private IDiagramElementView getExpandedPool()
	{
		for ( IUIElement el : processPanel.getUIElements().values() )
		{
			IDiagramElementView elView = (IDiagramElementView) el;
			if (elView.getDiagramElement().getModelElement() instanceof IParticipantBean)
			{
				if ( elView.getDiagramElement() instanceof IBPMNShape )
				{
					IBPMNShape shape = (IBPMNShape) elView.getDiagramElement();
					if ( shape.isExpanded() )
					{
						return elView;
					}
				}
			}
		}
		return null;
	}	
	
	private class ProcessMustHaveInterfaces extends AbstractDiagramViewConformityRule {

		public ProcessMustHaveInterfaces(IDiagramView diagramView) {
			super(diagramView);
		}

		/**
		 * The diagramView argument is ignored; the result depends only on the stored processPanel
		 * and its editor model.
		 */
		@Override
		public boolean isConform(IDiagramView diagramView) {
			
			// without an expanded pool the process panel itself is the participant and needs interfaces
			if (getExpandedPool() == null)
			{
				// Assumes the panel's editor model is a ProcessEditorModel; the cast throws
				// otherwise.
				ProcessEditorModel model = (ProcessEditorModel) processPanel.getEditorModel();
				// A null interface collection and an empty one both fail, so a model with a single
				// interface is enough to pass.
				if (model.getInterfaces() == null)
				{
					return false;
				}
				if (model.getInterfaces().size() == 0)
				{
					return false;
				}
			}
			
			// Reached either with an expanded pool present, where interfaces are not checked at
			// all, or with at least one interface on the panel model.
			return true;
		}

		@Override
		public boolean canResolveNonConformity() {
			return false;
		}

		@Override
		public String getResolveConformityDescription() {
			return "Select interfaces implemented by actual Process participant";
		}

		@Override
		public String getRuleDescription() {
			return "Actual Process (Participant) doesn't have any interfaces";
		}

		@Override
		public IRuleLevel getRuleLevel() {
			return RuleLevel.ERROR;
		}

		@Override
		public String getRuleName() {			
			return "Intefaces Required";
		}

		@Override
		public void resolveNonConformity() {
			
		}		
	}
}
