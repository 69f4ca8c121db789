/*
 * Creates the performance field shown in a task's editor and fills it from the task being edited.
 * When the field is displayed, its handler reads the bound task model through the editor model
 * stored by setEditorModel. It then passes each performance extension found on the task to the
 * field. setEditorModel must therefore be called before the field is displayed, or the handler
 * works on a null model.
 */
package com.sellefen.petalsbpm.client.model.activity;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.ObjectExtension;
import com.sellefen.geasytools.modeleditor.modelmanager.client.lookup.IHasLookupProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IWatchedModelProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IHasEditor;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IWidgetInstantiationHandler;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.BeforeDisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.DisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.IUIFieldHandler;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.CoreBPMNElement;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.TaskBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.activity.PerformanceBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.IMetricValueBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.activity.IPerformanceBean;

public class NfrInstantiationHandler implements IWidgetInstantiationHandler<NfrUIField<IPerformanceBean>> {

    /**
     * Editor model set by setEditorModel; the display handler casts it both to a lookup proxy and
     * to a watched model proxy, so it must implement both.
     */
    private IHasEditor activityEditorModel;

    public NfrUIField<IPerformanceBean> instantiate() {
        final NfrUIField<IPerformanceBean> perffield = new NfrUIField<IPerformanceBean>();

        perffield.addUIFieldHandler(new IUIFieldHandler() {
            public void onDisplay(DisplayEvent event) {
                IHasLookupProxy lookupProxy = (IHasLookupProxy) activityEditorModel;
                IMetricValueBean mv = null;
                CoreBPMNElement activity = (CoreBPMNElement)lookupProxy.lookup(CoreBPMNElement.class);
                // The bound model must be a TaskBean; any other model type throws
                // ClassCastException here.
                TaskBean dtask = (TaskBean)((IWatchedModelProxy)activityEditorModel).getBindedModel();
                for( ObjectExtension ext : dtask.getObjectExtensions()) {
                    if( ext instanceof PerformanceBean ) {
                        // Every PerformanceBean extension is passed in turn, so with several the
                        // values of the last one stay on screen; the field fires a change event on
                        // each call.
                        perffield.setValue( (IPerformanceBean) ext, true);
                    }
                }
            }
            public void onBeforeDiplay(BeforeDisplayEvent event) {
                // Nothing to do
            }
        });
        return perffield;
    }

    /**
     * The data provider is ignored; the field gets its data only from the editor model.
     */
    public void setDataProvider(Object dataProvider) {
    }

    public void setEditorModel(IHasEditor model) {
        this.activityEditorModel = model;
    }
}
