/*
 * Builds a list field of message event definitions that is filled from the definitions when it is
 * displayed, not when it is created. The DefinitionsBean is handed over through setDataProvider
 * and read only in the display handler, so it must be set before the first display or that display
 * throws NullPointerException. Definitions changed between displays are picked up on the next one.
 * The editor model is ignored.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.widget;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IHasEditor;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IWidgetInstantiationHandler;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.ListUIField;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.BeforeDisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.DisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.IUIFieldHandler;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IMessageEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;

// ----------------------------------------------------------------------------------
/**
 * IWidgetInstantiationHandler dedicated to configure message event definition listboxes.
 * 
 * @see IWidgetInstantiationHandler To understand.
 *
 */
public class MessageEventDefinitionListInstantiationHandler implements IWidgetInstantiationHandler
<ListUIField<IMessageEventDefinitionBean>> {
	// --------------------------------------------------------------------------
	/*
	 * Members
	 */

	private DefinitionsBean defs;
	

	// --------------------------------------------------------------------------
	/*
	 * Constructors
	 */
	
	public MessageEventDefinitionListInstantiationHandler() {
	}
	
	// --------------------------------------------------------------------------
	
	@Override
	public ListUIField<IMessageEventDefinitionBean> instantiate() {
		// Options start null; the display handler is their only source.
		final ListUIField<IMessageEventDefinitionBean> list = new ListUIField<IMessageEventDefinitionBean>(null);
		list.addUIFieldHandler(new IUIFieldHandler() {

			@Override
			public void onDisplay(DisplayEvent event) {
				// The message event definitions are fetched anew on each display, so one added
				// after instantiation appears the next time the list is shown.
				list.setOptions(defs.getMessageEventDefinitions());
			}

			// Nothing has to be prepared before display.
			@Override
			public void onBeforeDiplay(BeforeDisplayEvent event) {
			}
		});
		return list;
	}


	// --------------------------------------------------------------------------


	@Override
	public void setDataProvider(Object dataProvider) {
		// Throws ClassCastException if the provider is not a DefinitionsBean; null is kept until a
		// display dereferences it.
		this.defs = (DefinitionsBean) dataProvider;
	}


	/**
	 * The message event definitions are the only input to the options, so the editor model is
	 * ignored.
	 */
	@Override
	public void setEditorModel(IHasEditor model) {}
	
	// --------------------------------------------------------------------------
	
}
// ----------------------------------------------------------------------------------
