/*
 * Builds a list field of operations whose options are refreshed from the definitions every time
 * the field is displayed. The DefinitionsBean set through setDataProvider is read only in the
 * display handler, so it must be provided before the first display; a missing provider leaves defs
 * null and displaying throws NullPointerException. Operations added or removed after instantiation
 * are reflected on the next display. The editor model is stored, and the options come from the
 * definitions alone.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.widget;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IHasEditor;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IWidgetInstantiationHandler;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.ListUIField;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.BeforeDisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.DisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.IUIFieldHandler;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;

// ----------------------------------------------------------------------------------
/**
 * Will fill the list with all operations of the definitions given as data provider.
 * ! The filling is not done at instantiation time but at display time, that means
 * dynamic changes in the definitions will be taken into account !!!
 *
 * @see IWidgetInstantiationHandler To understand.
 *
 */
public class OperationListInstantiationHandler implements IWidgetInstantiationHandler
<ListUIField<IOperationBean>> {
	// --------------------------------------------------------------------------
	/*
	 * Members
	 */

	private DefinitionsBean defs;
	private IHasEditor model;
	

	// --------------------------------------------------------------------------
	/*
	 * Constructors
	 */
	
	public OperationListInstantiationHandler() {
	}
	
	// --------------------------------------------------------------------------
	
	@Override
	public ListUIField<IOperationBean> instantiate() {
		// Null options at creation; they are filled by the display handler only.
		final ListUIField<IOperationBean> list = new ListUIField<IOperationBean>(null);
		list.addUIFieldHandler(new IUIFieldHandler() {

			@Override
			public void onDisplay(DisplayEvent event) {
				// Example: if the definitions hold two operations when the list is first shown and
				// a third is added later, the next display offers all three, because
				// getOperations() is called here each time.
				list.setOptions(defs.getOperations());
			}

			// Nothing is required before display.
			@Override
			public void onBeforeDiplay(BeforeDisplayEvent event) {
			}
		});
		return list;
	}


	// --------------------------------------------------------------------------


	@Override
	public void setDataProvider(Object dataProvider) {
		// A provider that is not a DefinitionsBean makes this cast throw ClassCastException.
		this.defs = (DefinitionsBean) dataProvider;
	}


	/**
	 * The operation options are built from the definitions alone, so this model is only stored.
	 */
	@Override
	public void setEditorModel(IHasEditor model) {
		this.model = model;
	}
	
	// --------------------------------------------------------------------------
	
}
// ----------------------------------------------------------------------------------
