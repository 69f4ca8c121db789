/*
 * Draws a plain task whose syntax model is the bean bound to its editor model, so editing that
 * model edits the element. The constructor gets the editor model through getEditorModel, which
 * calls the overridable createEditorModel only while the field is null. It then sets the task type
 * to NONE by writing a field through reflection. Subclasses change the editor model by overriding
 * createEditorModel and change the type by calling setType.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.activities;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IWatchedModelProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.reflection.IHasReflectionProxy;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.DefaultTaskEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.google.gwt.core.client.GWT;

/**
 * A task; the kinds of task set their type and their editor model. Its syntax model is the bean
 * of its editor model.
 */
public class DefaultTask extends Activity {

	private IEditorModel editorModel;

	public DefaultTask(ProcessPanel definitionPanel, String id) {
		super(definitionPanel, id);
		// This runs inside the constructor, so a subclass's createEditorModel override is called
		// before that subclass's own field initialisers have run. The editor model must implement
		// IWatchedModelProxy, or the cast throws.
		syntaxModel = (IModelElement) ((IWatchedModelProxy<?>) getEditorModel()).getBindedModel();
		setType(Constants.TaskType.NONE);
	}

	/**
	 * Writes the field named taskType through the editor model's reflection proxy. The model must
	 * implement IHasReflectionProxy, or the cast throws.
	 */
	protected void setType(Constants.TaskType type) {
		((IHasReflectionProxy<?>) getEditorModel()).setFieldValue("taskType", type);
	}

	public String getName() {
		return "Task";
	}

	/**
	 * Subclasses override this to supply their own editor model; getEditorModel keeps the first
	 * result.
	 */
	protected IEditorModel createEditorModel() {
		return GWT.create(DefaultTaskEditorModel.class);
	}

	public IEditorModel getEditorModel() {
		if (editorModel == null) {
			editorModel = createEditorModel();
		}
		return editorModel;
	}
}
