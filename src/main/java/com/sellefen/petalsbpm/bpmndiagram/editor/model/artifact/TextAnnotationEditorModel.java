/*
 * Adds a single free-text field to the name and documentation fields inherited from the common
 * editor model. The class is bound to a text annotation bean through its binder annotation.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.artifact;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.artifact.binder.TextAnnotationBinder;

/**
 * Text annotation editor: its text.
 */
@Editor(template = CommonTemplate.class)
@ModelBinder(binder = TextAnnotationBinder.class)
public class TextAnnotationEditorModel extends CommonEditorModel {

	/**
	 * Unlike Name and Documentation in the parent model, this widget gives no order value.
	 */
	@Editor.Widget(label = "Text")
	private String text;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
