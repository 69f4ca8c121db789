/*
 * Draws a BPMN association as a black dotted line, and gives it an AssociationEditorModel that is
 * made on first use.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.connectors;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.connector.AssociationEditorModel;
import com.google.gwt.core.client.GWT;

/**
 * A dotted line joining an artifact to a flow element.
 */
public class Association extends ConnectorFlow {

	private IEditorModel editorModel;

	public Association(IUIPanel uipanel, String id) {
		super(uipanel, id);
		// Dashes of 2 units separated by gaps of 3 units give the dotted look.
		visibleLinearPath.setStrokeDashArray("2,3");
		visibleLinearPath.setStokeColour("black");
	}

	public String getName() {
		return "Association";
	}

	public IEditorModel getEditorModel() {
		// GWT.create builds the model once per view; later calls return the same instance.
		if (editorModel == null) {
			editorModel = GWT.create(AssociationEditorModel.class);
		}
		return editorModel;
	}
}
