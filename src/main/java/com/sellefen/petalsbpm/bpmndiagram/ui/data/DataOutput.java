/*
 * Data output view that keeps the inherited data object drawing and overrides its hooks: a black
 * marker path, a fixed display name, and an editor model of type DataOutputEditorModel.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.data;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.data.DataOutputEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.google.gwt.core.client.GWT;

/**
 * A data output: a data object with an arrow in its corner.
 */
public class DataOutput extends DataObject {

	public DataOutput(ProcessPanel definitionPanel, String id) {
		super(definitionPanel, id);
	}

	@Override
	protected String getMarker() {
		// The marker is given in the shape's own coordinates, and its points stay between 3 and 15
		// on both axes.
		return "M 3 6 L 9 6 L 9 3 L 15 9 L 9 15 L 9 12 L 3 12 Z";
	}

	@Override
	protected String getMarkerColour() {
		return "black";
	}

	@Override
	public String getName() {
		return "Data Output";
	}

	@Override
	protected IEditorModel createEditorModel() {
		// Builds a new editor model through GWT deferred binding each time it is called.
		return GWT.create(DataOutputEditorModel.class);
	}
}
