/*
 * Implements the syntax-model binding hook for data association connectors with an empty method
 * body, so binding leaves the model element, editor model and diagram element unchanged.
 */
package com.sellefen.petalsbpm.bpmndiagram.connectors;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.api.syntax.IDiagramElementSyntaxModelBinder;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;

public class DataAssociationSyntaxModelBinder implements
		IDiagramElementSyntaxModelBinder {

	public void bindSyntaxModel(IModelElement diagramElementSyntaxModel,
			IEditorModel editorModel, IDiagramElement diagramElement) 
	{
		// data associations are not bound to a syntax model
	}

}
