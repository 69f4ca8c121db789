/*
 * Builds a list field of callable elements whose options are recomputed on every display rather
 * than at creation. The DefinitionsBean comes in through setDataProvider and is read only inside
 * the display handler, so setDataProvider must be called before the field is first shown. Changes
 * made to the definitions after the field is built appear the next time it is displayed. The
 * editor model passed in plays no part in the options.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.widget;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IHasEditor;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IWidgetInstantiationHandler;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.ListUIField;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.BeforeDisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.DisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.IUIFieldHandler;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.ICallableElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.DefinitionsHelper;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;

// ----------------------------------------------------------------------------------
/**
 * IWidgetInstantiationHandler dedicated to configure CallableElement listboxes.
 * Will fill the list at display time with the callable elements imported
 * by the definitions given as data provider.
 * 
 * @see IWidgetInstantiationHandler To understand.
 *
 */
public class CalledElementListInstantiationHandler implements IWidgetInstantiationHandler<ListUIField<ICallableElementBean>> {
	// --------------------------------------------------------------------------
	/*
	 * Members
	 */

	private DefinitionsBean defs;
	
	// --------------------------------------------------------------------------
	
	@Override
	public ListUIField<ICallableElementBean> instantiate() {
		// Created with null options; the only place that fills them is the display handler
		// registered below.
		final ListUIField<ICallableElementBean> list = new ListUIField<ICallableElementBean>(null);
		list.addUIFieldHandler(new IUIFieldHandler() {

			@Override
			public void onDisplay(DisplayEvent event) {
				// DefinitionsHelper derives the options from whatever defs holds at display time,
				// so a callable element added after instantiation shows up on the next display.
				list.setOptions(DefinitionsHelper.getInstance().getCallableElements(defs));
			}

			// Nothing has to happen before display; all option loading is done in onDisplay.
			@Override
			public void onBeforeDiplay(BeforeDisplayEvent event) {
			}
		});
		return list;
	}


	// --------------------------------------------------------------------------


	@Override
	public void setDataProvider(Object dataProvider) {
		// The cast throws ClassCastException for any provider that is not a DefinitionsBean; a
		// null provider is stored as null.
		this.defs = (DefinitionsBean) dataProvider;
	}


	/**
	 * The options depend only on the definitions, so the editor model is ignored.
	 */
	@Override
	public void setEditorModel(IHasEditor model) {
	}
	
	// --------------------------------------------------------------------------
	
}
// ----------------------------------------------------------------------------------
