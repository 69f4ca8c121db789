/*
 * Supplies the two graphic states of a sequence flow, each pairing a test on the flow's editor
 * model with a change to the flow's drawn type. ConditionalState matches when the conditional
 * expression is non-null and non-empty, and NoneState matches otherwise, so exactly one state
 * matches any given model; the matching one sets the SequenceFlow view to CONDITIONAL or NONE.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.connectors;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementGraphicState;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.connector.SequenceFlowEditorModel;

import java.util.HashSet;

public class SequenceFlowStates 
{
	private HashSet<IDiagramElementGraphicState> states;
	
	public SequenceFlowStates()
	{
		states = new HashSet<IDiagramElementGraphicState>();
		
		states.add(new ConditionalState());
		states.add(new NoneState());
	}
	
	/**
	 * Returns the live set, not a copy.
	 */
	public HashSet<IDiagramElementGraphicState> getStates()
	{
		return this.states;
	}
	
	private class ConditionalState implements IDiagramElementGraphicState
	{
		public void changeGraphicState(IDiagramElementView diElementGraphic) {
			SequenceFlow seqFlow = (SequenceFlow) diElementGraphic;
			seqFlow.setType(SequenceFlowType.CONDITIONAL);
		}

		public boolean condition(IDiagramElement diElement,
				IEditorModel modelElement) {
			SequenceFlowEditorModel model = (SequenceFlowEditorModel) modelElement;
			if (model.getConditionnalExpression() != null && model.getConditionnalExpression().equals("") == false) return true;
			else return false;
		}	
	}
	
	private class NoneState implements IDiagramElementGraphicState
	{
		public void changeGraphicState(IDiagramElementView diElementGraphic) {
			SequenceFlow seqFlow = (SequenceFlow) diElementGraphic;
			seqFlow.setType(SequenceFlowType.NONE);	
		}

		public boolean condition(IDiagramElement diElement,
				IEditorModel modelElement) {
			SequenceFlowEditorModel model = (SequenceFlowEditorModel) modelElement;
			// For example, an expression of null or "" selects NONE, while any non-empty text,
			// even a single space, selects CONDITIONAL.
			if (model.getConditionnalExpression() == null) return true;
			else
			{
				if (model.getConditionnalExpression().equals("")) return true;
				else return false;
			}
			
		}
	}
}
