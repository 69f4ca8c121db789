// Stand-in for geasytools' diagram editor: the property sheet, showing the property form that the editor
// model of the selected element builds (IHasEditor.getEditor), with the data provider (the definitions)
// its widgets read.
package com.sellefen.geasytools.diagrameditor.impl.modeleditor;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.SimplePanel;
import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorView;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IHasEditor;

public class EditorView extends Composite implements IEditorView {

	private final SimplePanel panel = new SimplePanel();
	private IEditorModel editorModel;

	public EditorView() {
		initWidget(panel);
		setStyleName("editorView");
	}

	public void setEditorModel(IEditorModel editorModel, Object dataProvider) {
		this.editorModel = editorModel;
		panel.setWidget(editorModel instanceof IHasEditor ? ((IHasEditor) editorModel).getEditor(dataProvider) : null);
	}

	public IEditorModel getEditorModel() {
		return editorModel;
	}
}
