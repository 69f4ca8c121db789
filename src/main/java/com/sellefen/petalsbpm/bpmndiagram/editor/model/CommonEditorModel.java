package com.sellefen.petalsbpm.bpmndiagram.editor.model;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.modeleditor.modelmanager.client.HasModelManager;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;

/**
 * The properties every BPMN element has: its name and documentation (and its id, kept in step
 * with its bean but not shown).
 */
@Editor(template = CommonTemplate.class)
public class CommonEditorModel extends HasModelManager implements IEditorModel {

	/**
	 * Has no widget annotation, so no editor field shows it, yet its getter and setter still
	 * expose it.
	 */
	private String id;

	/**
	 * Order 0 puts Name before Documentation, which has order 1.
	 */
	@Editor.Widget(label = "Name", order = 0)
	private String name;

	@Editor.Widget(label = "Documentation", order = 1)
	private String documentation;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDocumentation() {
		return documentation;
	}

	public void setDocumentation(String documentation) {
		this.documentation = documentation;
	}
}
