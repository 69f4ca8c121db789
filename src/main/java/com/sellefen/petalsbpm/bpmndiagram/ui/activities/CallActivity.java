/*
 * Draws a call activity as an activity whose main shape gets a stroke width of 3. It supplies a
 * CallActivityEditorModel that is built on first request and then reused.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.activities;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.CallActivityEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.google.gwt.core.client.GWT;

/**
 * An activity calling a callable element, drawn with a thick border.
 */
public class CallActivity extends Activity {

	private IEditorModel editorModel;

	public CallActivity(ProcessPanel definitionPanel, String id) {
		super(definitionPanel, id);
		getMainShape().getElement().setAttribute("stroke-width", "3");
	}

	public String getName() {
		return "Call Activity";
	}

	public IEditorModel getEditorModel() {
		if (editorModel == null) {
			// GWT deferred binding builds the model on the first call; later calls return the same
			// instance.
			editorModel = GWT.create(CallActivityEditorModel.class);
		}
		return editorModel;
	}
}
