/*
 * Builds a list field offering the sequence flows that leave the activity being edited, recomputed
 * on every display. The editor model from setEditorModel is the only input: at display it is used
 * as a lookup proxy to find the CoreBPMNElement, whose outgoing connectors are filtered down to
 * SequenceFlow instances and mapped to their model beans. setEditorModel must therefore be called
 * before the first display, and no data provider is used.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.widget;

import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElement;
import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.geasytools.modeleditor.modelmanager.client.lookup.IHasLookupProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IHasEditor;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IWidgetInstantiationHandler;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.ListUIField;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.BeforeDisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.DisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.IUIFieldHandler;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.CoreBPMNElement;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.SequenceFlow;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;

import java.util.ArrayList;

// ----------------------------------------------------------------------------------
/**
 * Will fill the list with sequence flows outGoing out of the current activity
 * (looked up from the editor model). This instantiation is done at the display time,
 * so that dynamic changes will be propagated to the list options.
 *
 * @see IWidgetInstantiationHandler To understand.
 *
 */
public class SequenceFlowListInstantiationHandler implements IWidgetInstantiationHandler<ListUIField<ISequenceFlowBean>> {
	// --------------------------------------------------------------------------
	/*
	 * Members
	 */

	private IHasEditor activityEditorModel;

	// --------------------------------------------------------------------------
	
	@Override
	public ListUIField<ISequenceFlowBean> instantiate() {
		// Options start null and are set only when the field is displayed.
		final ListUIField<ISequenceFlowBean> list = new ListUIField<ISequenceFlowBean>(null);
		list.addUIFieldHandler(new IUIFieldHandler() {

			// The stored editor model must also implement IHasLookupProxy, or the cast below
			// throws ClassCastException; if no model was set, the lookup call throws
			// NullPointerException.
			@Override
			public void onDisplay(DisplayEvent event) {
				/* Using model composition with the lookup pattern ;) */
				IHasLookupProxy lookupProxy = (IHasLookupProxy) activityEditorModel;

				// The element found for CoreBPMNElement must be an IConnectableElement or this
				// cast throws; if the lookup yields null, the loop below throws
				// NullPointerException.
				IConnectableElement activity = 
				(IConnectableElement)lookupProxy.lookup(CoreBPMNElement.class);				
				
				// A new list on each display, so a flow disconnected since the previous display no
				// longer appears.
				ArrayList<ISequenceFlowBean> seqFlows = new ArrayList<ISequenceFlowBean>();
				
				// Example: an activity with three outgoing connectors, two of them sequence flows,
				// gives two options, in the order getOutgoingConnectors returns them.
				for(IConnector connector : activity.getOutgoingConnectors()) {
					// Connectors of any other kind are skipped.
					if(connector instanceof SequenceFlow) {
						SequenceFlow sf = (SequenceFlow)connector;
						// The option is the model element behind the flow's diagram element; a
						// model element that is not an ISequenceFlowBean makes this cast throw
						// ClassCastException.
						seqFlows.add((ISequenceFlowBean) sf.getDiagramElement().getModelElement());
					}
				}
				
				// With no outgoing sequence flows the options become an empty list, not null.
				list.setOptions(seqFlows);
			}

			@Override
			public void onBeforeDiplay(BeforeDisplayEvent event) {
			}
		});
		return list;
	}


	// --------------------------------------------------------------------------


	@Override
	public void setDataProvider(Object dataProvider) {
	}


	/**
	 * This model is the sole source of the options, because setDataProvider ignores its argument.
	 */
	@Override
	public void setEditorModel(IHasEditor model) {
		activityEditorModel = model;
	}
	
	// --------------------------------------------------------------------------
	
}
// ----------------------------------------------------------------------------------
