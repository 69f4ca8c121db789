/*
 * Groups graphic states that different connector views share. Its only state, NameState, is an
 * inner non-static class, so it needs an enclosing ConnectorCommonStates instance. Because its
 * condition always holds, NameState applies to every element and copies the editor model's name
 * into the connector's label.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.connectors;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementGraphicState;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;

public class ConnectorCommonStates {
	/**
	 * Common states for CONNECTOR.
	 * Put here states shared between different implementations
	 * of CONNECTOR.
	 */
	
	public ConnectorCommonStates() {}

	public class NameState implements IDiagramElementGraphicState {

		public void changeGraphicState(IDiagramElementView diElementGraphic) {
			// Show the model name as the connector label
			ConnectorFlow connectorFlow = (ConnectorFlow)diElementGraphic;
			
			// Needs the view to be a ConnectorFlow and its editor model to be a CommonEditorModel.
			// Any other pair throws ClassCastException.
			CommonEditorModel commonEditorModel = (CommonEditorModel)connectorFlow.getEditorModel();
			connectorFlow.setLabel(commonEditorModel.getName());
		}

		/**
		 * Ignores both arguments, so the label update is never skipped.
		 */
		public boolean condition(IDiagramElement diElement, IEditorModel modelElement) {
			return true;
		}
	}
}
