/*
 * Defines a graphic state that labels a connector with the name from its editor model. Its
 * condition always returns true, so wherever the state is registered it applies on every
 * evaluation, casting the view to ConnectorFlow and its editor model to CommonEditorModel before
 * copying the name.
 */
package com.sellefen.petalsbpm.bpmndiagram.connectors;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementGraphicState;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.petalsbpm.bpmndiagram.editormodels.CommonEditorModel;

public class ConnectorCommonStates 
{	
	public class NameState implements IDiagramElementGraphicState
	{

		public void changeGraphicState(IDiagramElementView diElementGraphic) {
			ConnectorFlow connectorFlow = (ConnectorFlow) diElementGraphic;
			CommonEditorModel commonEditorModel = (CommonEditorModel) connectorFlow.getEditorModel();
			connectorFlow.setLabel(commonEditorModel.getName());
		}

		public boolean condition(IDiagramElement diElement,
				IEditorModel modelElement) {
			return true;
		}
		
	}
}
