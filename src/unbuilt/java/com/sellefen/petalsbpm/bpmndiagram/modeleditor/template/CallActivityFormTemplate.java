/*
 * Builds the property form for call activities by adding a "Called Element" row after the activity
 * rows. It also maps the calledElement field of CallActivityEditorModel to a list of the callable
 * elements imported into the current definitions. The list is re-read each time it is displayed.
 */
package com.sellefen.petalsbpm.bpmndiagram.modeleditor.template;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.EnclosedFieldMappingPolicy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IInstantiationHandler;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.UIBindingManager;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.ListUIField;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.DisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.IUIFieldHandler;
import com.sellefen.petalsbpm.bpmndiagram.common.CoreBPMNElement;
import com.sellefen.petalsbpm.bpmndiagram.editormodels.CallActivityEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.ICallableElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.DefinitionsHelper;
import com.google.gwt.user.client.ui.Widget;

import java.util.ArrayList;
import java.util.List;

public class CallActivityFormTemplate extends ActivityFormTemplate {
    public CallActivityFormTemplate(CoreBPMNElement bpmnElement) {
        super(bpmnElement);
    }

    @Override
    protected List<LabelWidgetPair> getPairs() {
        ArrayList<LabelWidgetPair> result =
                new ArrayList<LabelWidgetPair>();
        result.addAll(super.getPairs());


        Widget calledElement = getUIField("calledElement");
        if(calledElement!=null) {
            LabelWidgetPair lwp5 = new LabelWidgetPair("Called Element", calledElement);
            result.add(lwp5);
        }

        return result;
    }

    @Override
    protected void initMappingPolicies() {
        // The parent registers the defaultSequenceFlow policies first; this method then adds the
        // calledElement policy to the same global manager.
        super.initMappingPolicies();


        final IDefinitionsBean defs = (IDefinitionsBean) getBpmnElement().getMainModel();
        // Read once at setup and used only as the initial options; onDisplay below replaces them
        // with a fresh lookup.
        final List<ICallableElementBean> callableElements =
                DefinitionsHelper.getInstance().getImportedCallableElements(defs);

        // This policy targets only CallActivityEditorModel, unlike the parent's policy, which also
        // covers getSubclasses().
        EnclosedFieldMappingPolicy efmp1 = new EnclosedFieldMappingPolicy(
                CallActivityEditorModel.class, "calledElement",
                new IInstantiationHandler<ListUIField<ICallableElementBean>>() {
                    @Override
                    public ListUIField<ICallableElementBean> instantiate() {
                        final ListUIField<ICallableElementBean> callableList =
                                new ListUIField<ICallableElementBean>(callableElements);
                        callableList.addUIFieldHandler(new IUIFieldHandler() {
                            public void onDisplay(DisplayEvent event) {
                                // Asking again on each display means imports changed after setup
                                // are reflected in the options shown.
                                List<ICallableElementBean> elements =
                                        DefinitionsHelper.getInstance().getImportedCallableElements(defs);
                                callableList.setOptions(elements);
                            }
                        });
                        return callableList;
                    }
                });
        UIBindingManager.getInstance().addClassMappingPolicy(efmp1);


    }
}
