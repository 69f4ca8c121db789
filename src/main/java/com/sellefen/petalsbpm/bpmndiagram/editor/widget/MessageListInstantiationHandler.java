/*
 * Builds a list field of messages whose options are taken from the definitions at each display.
 * The DefinitionsBean set through setDataProvider is read only by the display handler, so
 * setDataProvider has to come first; with no provider set, defs is null and the first display
 * throws NullPointerException. Messages added to the definitions after the field is built appear
 * on the next display. The editor model is ignored.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.widget;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IHasEditor;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IWidgetInstantiationHandler;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.ListUIField;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.BeforeDisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.DisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.IUIFieldHandler;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;

// ----------------------------------------------------------------------------------
/**
 * IWidgetInstantiationHandler dedicated to configure message listboxes.
 * 
 * @see IWidgetInstantiationHandler To understand.
 *
 */
public class MessageListInstantiationHandler implements IWidgetInstantiationHandler
<ListUIField<IMessageBean>> {
	// --------------------------------------------------------------------------
	/*
	 * Members
	 */

	private DefinitionsBean defs;
	

	// --------------------------------------------------------------------------
	/*
	 * Constructors
	 */
	
	public MessageListInstantiationHandler() {
	}
	
	// --------------------------------------------------------------------------
	
	@Override
	public ListUIField<IMessageBean> instantiate() {
		// Created without options; they are supplied only at display time.
		final ListUIField<IMessageBean> list = new ListUIField<IMessageBean>(null);
		list.addUIFieldHandler(new IUIFieldHandler() {

			@Override
			public void onDisplay(DisplayEvent event) {
				// Reloads the messages from defs on every display, so the options always follow
				// the current definitions rather than a snapshot taken at instantiation.
				list.setOptions(defs.getMessages());
			}

			// No step is needed before display.
			@Override
			public void onBeforeDiplay(BeforeDisplayEvent event) {
			}
		});
		return list;
	}


	// --------------------------------------------------------------------------


	@Override
	public void setDataProvider(Object dataProvider) {
		// Casting throws ClassCastException for a provider of any other type.
		this.defs = (DefinitionsBean) dataProvider;
	}


	/**
	 * The message options do not depend on the edited model.
	 */
	@Override
	public void setEditorModel(IHasEditor model) {}
	
	// --------------------------------------------------------------------------
	
}
// ----------------------------------------------------------------------------------
