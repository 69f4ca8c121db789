/*
 * Shared editor model for task elements that adds a task type field to the activity fields. The
 * other task editor models extend it. It is bound to TaskBean through DefaultTaskBinder.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.activity;

import com.sellefen.petalsbpm.bpmndiagram.editor.widget.TaskTypeListInstantiationHandler;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.binder.DefaultTaskBinder;

@Editor(template = CommonTemplate.class)
@ModelBinder(binder = DefaultTaskBinder.class)
public class DefaultTaskEditorModel
extends ActivityEditorModel
{

	/**
	 * The binders in this document list taskType among their watchedModelIgnoredFields, so it is
	 * left out of binding to the bean.
	 */
	@Editor.Widget(label = "Type", instantiationHandler = TaskTypeListInstantiationHandler.class)
	private Constants.TaskType taskType;

	/**
	 * There is no setter, so the binders that assign the type write it by field name through the
	 * reflection proxy.
	 */
	public Constants.TaskType getTaskType() {
		return taskType;
	}
}
