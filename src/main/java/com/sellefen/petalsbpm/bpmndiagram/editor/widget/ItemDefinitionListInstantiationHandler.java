/*
 * Builds a list field of item definitions whose options come from the definitions each time the
 * field is displayed. setDataProvider stores the DefinitionsBean that the display handler reads,
 * so it must be called before the first display; otherwise defs is null and displaying throws
 * NullPointerException. Because the lookup happens at display time, item definitions added or
 * removed after instantiation are reflected. The editor model is stored, and the options are built
 * from the definitions alone.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.widget;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IHasEditor;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IWidgetInstantiationHandler;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.ListUIField;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.BeforeDisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.DisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.IUIFieldHandler;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;

// ----------------------------------------------------------------------------------
/**
 * IWidgetInstantiationHandler dedicated to configure item definition listboxes,
 * filled at display time with the item definitions of the definitions.
 *
 * @see IWidgetInstantiationHandler To understand.
 *
 */
public class ItemDefinitionListInstantiationHandler implements IWidgetInstantiationHandler
<ListUIField<IItemDefinitionBean>> {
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
	
	public ItemDefinitionListInstantiationHandler() {
	}
	
	// --------------------------------------------------------------------------
	
	@Override
	public ListUIField<IItemDefinitionBean> instantiate() {
		// Starts with null options; they are set only when the field is displayed.
		final ListUIField<IItemDefinitionBean> list = new ListUIField<IItemDefinitionBean>(null);
		list.addUIFieldHandler(new IUIFieldHandler() {

			@Override
			public void onDisplay(DisplayEvent event) {
				// Replaces the options with the item definitions current at this display, so every
				// display shows the up-to-date set, including an empty one if the definitions hold
				// none.
				list.setOptions(defs.getItemDefinitions());
			}

			// No work is needed before display.
			@Override
			public void onBeforeDiplay(BeforeDisplayEvent event) {
			}
		});
		return list;
	}


	// --------------------------------------------------------------------------


	@Override
	public void setDataProvider(Object dataProvider) {
		// A provider of another type makes this cast throw ClassCastException; null is stored as
		// is and only fails later, at display.
		this.defs = (DefinitionsBean) dataProvider;
	}


	/**
	 * The options do not depend on the edited model; it is only stored.
	 */
	@Override
	public void setEditorModel(IHasEditor model) {
		this.model = model;
	}
	
	// --------------------------------------------------------------------------
	
}
// ----------------------------------------------------------------------------------
