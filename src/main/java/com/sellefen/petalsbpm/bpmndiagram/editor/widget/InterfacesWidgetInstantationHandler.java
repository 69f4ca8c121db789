/*
 * Builds a multiple-choice list field of interfaces whose options are reloaded from the
 * definitions each time it is displayed. The definitions arrive through setDataProvider and are
 * only read in the display handler, so that call must come before the first display, or defs is
 * still null and defs.getInterfaces() throws NullPointerException. The editor model is kept from
 * setEditorModel, and the options are built from the definitions alone.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.widget;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IHasEditor;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IWidgetInstantiationHandler;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.MultipleChoiceListUIField;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.BeforeDisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.DisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.IUIFieldHandler;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;

import java.util.List;

// ----------------------------------------------------------------------------------
/**
 * IWidgetInstantiationHandler dedicated to configure multiple choice lists of
 * interfaces, filled at display time with the interfaces of the definitions.
 *
 */
public class InterfacesWidgetInstantationHandler implements IWidgetInstantiationHandler
<MultipleChoiceListUIField<List<IInterfaceBean>, IInterfaceBean>> {
	// --------------------------------------------------------------------------
	/*
	 * Members
	 */

	private IDefinitionsBean defs;
	private IHasEditor hasEditor;
	
	// --------------------------------------------------------------------------
	
	@Override
	public MultipleChoiceListUIField<List<IInterfaceBean>, IInterfaceBean> instantiate() {
		// Built with null options; the display handler below supplies them.
		final MultipleChoiceListUIField<List<IInterfaceBean>, IInterfaceBean> m = 
				new MultipleChoiceListUIField<List<IInterfaceBean>, IInterfaceBean>(null);
		m.addUIFieldHandler(new IUIFieldHandler() {

			@Override
			public void onDisplay(DisplayEvent event) {
				// Reading getInterfaces() here instead of in instantiate() means that if two
				// interfaces are added to the definitions after the field is built, the next
				// display offers both.
				m.setOptions(defs.getInterfaces());
			}

			// No preparation is needed before display.
			@Override
			public void onBeforeDiplay(BeforeDisplayEvent event) {
			}
		});
		return m;
	}


	// --------------------------------------------------------------------------


	@Override
	public void setDataProvider(Object dataProvider) {
		// Any IDefinitionsBean implementation is accepted; another type makes the cast throw
		// ClassCastException.
		this.defs = (IDefinitionsBean) dataProvider;
	}


	@Override
	public void setEditorModel(IHasEditor model) {
		this.hasEditor = model;
	}
	
	// --------------------------------------------------------------------------
	
}
// ----------------------------------------------------------------------------------
