/*
 * Builds a list field of timer event definitions whose options are read from the definitions at
 * each display rather than at creation. setDataProvider supplies the DefinitionsBean that the
 * display handler reads, so it must be called before the first display, or defs is null and
 * displaying throws NullPointerException. Timer event definitions changed after instantiation are
 * reflected on the next display. The editor model is ignored.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.widget;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IHasEditor;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IWidgetInstantiationHandler;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.ListUIField;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.BeforeDisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.DisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.IUIFieldHandler;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.ITimerEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;

// ----------------------------------------------------------------------------------
/**
 * IWidgetInstantiationHandler dedicated to configure timer event definition listboxes.
 * 
 * @see IWidgetInstantiationHandler To understand.
 *
 */
public class TimerEventDefinitionListInstantiationHandler implements IWidgetInstantiationHandler
<ListUIField<ITimerEventDefinitionBean>> {
	// --------------------------------------------------------------------------
	/*
	 * Members
	 */

	private DefinitionsBean defs;
	

	// --------------------------------------------------------------------------
	/*
	 * Constructors
	 */
	
	public TimerEventDefinitionListInstantiationHandler() {
	}
	
	// --------------------------------------------------------------------------
	
	@Override
	public ListUIField<ITimerEventDefinitionBean> instantiate() {
		// Null options at creation; the display handler is their only source.
		final ListUIField<ITimerEventDefinitionBean> list = new ListUIField<ITimerEventDefinitionBean>(null);
		list.addUIFieldHandler(new IUIFieldHandler() {

			@Override
			public void onDisplay(DisplayEvent event) {
				// Fetching on every display means a timer event definition added after the field
				// was built shows up the next time it is displayed, and a removed one disappears.
				list.setOptions(defs.getTimerEventDefinitions());
			}

			// Nothing needs to happen before display.
			@Override
			public void onBeforeDiplay(BeforeDisplayEvent event) {
			}
		});
		return list;
	}


	// --------------------------------------------------------------------------


	@Override
	public void setDataProvider(Object dataProvider) {
		// The cast throws ClassCastException unless the provider is a DefinitionsBean; a null
		// provider is kept and fails only at display.
		this.defs = (DefinitionsBean) dataProvider;
	}


	/**
	 * The options come from the definitions alone, so the editor model is ignored.
	 */
	@Override
	public void setEditorModel(IHasEditor model) {}
	
	// --------------------------------------------------------------------------
	
}
// ----------------------------------------------------------------------------------
