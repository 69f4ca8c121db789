/*
 * Builds a list field whose options are every constant of Constants.TaskType, fixed once at
 * instantiation in declaration order. Unlike the data-driven lists, it registers no display
 * handler and needs no data provider, so the options never change while the field lives. The
 * editor model is stored, and the options never depend on it.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.widget;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IHasEditor;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IWidgetInstantiationHandler;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.ListUIField;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;

import java.util.Arrays;

// ----------------------------------------------------------------------------------
/**
 * IWidgetInstantiationHandler dedicated to configure task type listboxes with the task types.
 * (see Constants.TaskType)
 * @see IWidgetInstantiationHandler To understand.
 *
 */
public class TaskTypeListInstantiationHandler implements IWidgetInstantiationHandler<ListUIField<Constants.TaskType>> {

	// --------------------------------------------------------------------------
	/*
	 * Members
	 */
	private IHasEditor model;


	// --------------------------------------------------------------------------
	/*
	 * Constructors
	 */
	
	public TaskTypeListInstantiationHandler() {}
	
	// --------------------------------------------------------------------------
	
	@Override
	public ListUIField<Constants.TaskType> instantiate() {
		// values() returns a fresh array in declaration order and Arrays.asList wraps it as a
		// fixed-size list, so each call gets its own options; an enum declaring three constants
		// yields three options in that order.
		final ListUIField<Constants.TaskType> list = new ListUIField<Constants.TaskType>(
				Arrays.asList(Constants.TaskType.values()));
		return list;
	}


	// --------------------------------------------------------------------------


	@Override
	public void setDataProvider(Object dataProvider) {}


	/**
	 * The task types are the same for every model, so the model is only stored.
	 */
	@Override
	public void setEditorModel(IHasEditor model) {
		this.model = model;
	}
	
	// --------------------------------------------------------------------------
	
}
// ----------------------------------------------------------------------------------
