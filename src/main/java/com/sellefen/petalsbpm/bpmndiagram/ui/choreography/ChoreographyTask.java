/*
 * Represents a choreography task as a choreography activity whose editor model is a
 * ChoreographyTaskEditorModel. GWT deferred binding builds that model on first request and it is
 * reused afterwards.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.choreography;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.choreography.ChoreographyTaskEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ChoreographyPanel;
import com.google.gwt.core.client.GWT;

/**
 * A choreography task: a message exchange between the participants of its bands.
 */
public class ChoreographyTask extends ChoreographyActivity {

	private IEditorModel editorModel;

	public ChoreographyTask(ChoreographyPanel panel, String id) {
		super(panel, id);
	}

	public IEditorModel getEditorModel() {
		// Null until the first call; the same instance is returned after that.
		if (editorModel == null) {
			editorModel = GWT.create(ChoreographyTaskEditorModel.class);
		}
		return editorModel;
	}
}
